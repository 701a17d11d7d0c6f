/*
 * Critical section that marks a batch of events as failed in the uploader's event storage, then
 * saves a next-call time for one event context, delayMs after the uploader's clock reading.
 */
package tasks.scheduler;

import sync.SyncGuard;

public final class EventWriteTask implements SyncGuard.CriticalSection {
    public final EventUploader owner;
    public final Iterable events;
    public final runtime.EventContext event;
    public final long delayMs;

    public EventWriteTask(EventUploader owner,
                          Iterable events,
                          runtime.EventContext event,
                          long delayMs) {
        this.owner = owner;
        this.events = events;
        this.event = event;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        // The clock is read only after recordFailure returns, so the saved time counts from the
        // end of that write.
        EventUploader vm = this.owner;
        persistence.EventStorage store = vm.eventStorage;
        // 1) Сначала помечаем все события из коллекции как неудачные
        store.recordFailure(this.events);

        // 2) Затем сохраняем для контекста время следующей попытки
        long now = vm.clock.getTime();
        // Example: clock 10,000 and delayMs 5,000 give 15,000; plain long addition.
        long nextAttempt = now + this.delayMs;
        store.recordNextCallTime(nextAttempt, this.event);

        return null;
    }
}
