package tasks.scheduler;

import java.util.List;

import app.billing.Player;

import sync.SyncGuard;

import events.Dispatcher;

/**
 * Общий класс для двух действий: в критической секции загружает метрики из хранилища,
 * а как событие диспетчера передаёт список cues слушателю плеера.
 */
public final class CueDispatchTask implements SyncGuard.CriticalSection, Dispatcher.NavArgsCodecCallback {
    public final Object cues;

    public CueDispatchTask(Object cues) {
        this.cues = cues;
    }

    @Override
    public final Object execute() {
        // In this role cues must hold a MetricsStore. As a dispatcher callback it must instead
        // hold a List, so each instance serves only one role.
        return ((persistence.MetricsStore) this.cues).loadMetrics();
    }

    @Override
    public final void invoke(Object listener) {
        List list = (List) this.cues;
        ((Player.Listener) listener).onCues(list);
    }
}
