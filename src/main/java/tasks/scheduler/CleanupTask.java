/*
 * Holds an uploader and an iterable of events; execute reads the uploader's eventStorage when it
 * runs and passes the whole iterable to it in one recordSuccess call.
 */
package tasks.scheduler;

import sync.SyncGuard;

/**
 * Критическая секция, которая помечает указанные события
 * в хранилище как успешно отправленные.
 */
public final class CleanupTask implements SyncGuard.CriticalSection {
    public final EventUploader owner;
    public final Iterable events;

    public CleanupTask(EventUploader owner, Iterable events) {
        this.owner = owner;
        this.events = events;
    }

    @Override
    public final Object execute() {
        EventUploader vm = this.owner;
        Iterable iterable = this.events;
        persistence.EventStorage store = vm.eventStorage;

        store.recordSuccess(iterable);

        // Nothing is produced, so execute returns null.
        return null;
    }
}
