package tasks.scheduler;

import sync.SyncGuard;

/**
 * Критическая секция, которая сохраняет для контекста event
 * время следующей попытки: «сейчас + delayMs».
 */
public final class ScheduleTask implements SyncGuard.CriticalSection {
    public final EventUploader owner;
    public final runtime.EventContext event;
    public final long delayMs;

    public ScheduleTask(EventUploader owner,
                        runtime.EventContext event,
                        long delayMs) {
        this.owner = owner;
        this.event = event;
        this.delayMs = delayMs;
    }

    @Override
    public final Object execute() {
        EventUploader vm = this.owner;

        // 1) Узнаём текущее время
        long now = vm.clock.getTime();

        // 2) Время следующей попытки = now + delayMs
        long nextAttempt = now + this.delayMs;

        vm.eventStorage.recordNextCallTime(nextAttempt, this.event);

        return null;
    }
}
