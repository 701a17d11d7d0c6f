/*
 * Holds an owner and an event for two roles: execute returns whether the EventUploader's storage
 * still has pending events for that EventContext, and invoke calls onEvent on its argument, using
 * neither field.
 */
package tasks.scheduler;

import listeners.NavArgsTarget;

import sync.SyncGuard;

import events.Dispatcher;

public final class TaskCallback implements SyncGuard.CriticalSection, Dispatcher.NavArgsCodecCallback {
    public final Object owner;
    public final Object event;

    public TaskCallback(Object owner, Object event) {
        this.owner = owner;
        this.event = event;
    }

    @Override
    public final Object execute() {
        EventUploader vm = (EventUploader) this.owner;
        runtime.EventContext item = (runtime.EventContext) this.event;
        return vm.eventStorage.hasPendingEvents(item);
    }

    @Override
    public final void invoke(Object store) {
        ((NavArgsTarget) store).onEvent();
    }
}
