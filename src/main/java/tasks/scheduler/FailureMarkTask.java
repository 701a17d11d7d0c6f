package tasks.scheduler;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import metrics.DroppedEvent;

import sync.SyncGuard;

/**
 * Критическая секция, которая для каждой пары (ключ → количество) из `failures`
 * записывает в хранилище метрик число отброшенных событий с причиной INVALID_PAYLOD.
 */
public final class FailureMarkTask implements SyncGuard.CriticalSection {
    public final EventUploader owner;
    public final Map failures;

    public FailureMarkTask(EventUploader owner, HashMap failures) {
        this.owner = owner;
        this.failures = failures;
    }

    @Override
    public final Object execute() {
        EventUploader vm = this.owner;

        // Проходим по каждой паре (ключ → количество)
        for (Map.Entry entry : (Set<Map.Entry>) this.failures.entrySet()) {
            // Each value must be an Integer, or the cast throws. A null value throws
            // NullPointerException when it is unboxed.
            int currentCount = (Integer) entry.getValue();

            long count = currentCount;

            DroppedEvent.Reason failureReason =
                    DroppedEvent.Reason.INVALID_PAYLOD;

            // Ключ, для которого записывается количество
            String key = (String) entry.getKey();

            vm.metricsStore.recordDroppedEvent(count, failureReason, key);
        }

        return null;
    }
}
