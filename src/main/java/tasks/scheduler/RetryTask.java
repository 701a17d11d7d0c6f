package tasks.scheduler;

import sync.SyncGuard;

/**
 * RetryTask — критическая секция, которая через планировщик ставит
 * следующую попытку (attempt + 1) для контекста event.
 */
public final class RetryTask implements SyncGuard.CriticalSection {

    /** Владелец, через планировщик которого ставится попытка. */
    public final EventUploader owner;

    /** Контекст, для которого планируется попытка. */
    public final runtime.EventContext event;

    /** Текущий номер попытки (int) — нужно увеличить на 1. */
    public final int attempt;

    public RetryTask(EventUploader owner, runtime.EventContext event, int attempt) {
        this.owner = owner;
        this.event = event;
        this.attempt = attempt;
    }

    @Override
    public final Object execute() {
        EventUploader vm = this.owner;
        // If attempt is Integer.MAX_VALUE, the increment wraps to Integer.MIN_VALUE.
        int nextAttempt = this.attempt + 1;

        // Планируем следующую попытку для контекста
        vm.workScheduler.schedule(this.event, nextAttempt);

        return null;
    }
}
