/*
 * No-op session used after session initialization failed: start and finish each write only a debug
 * log, so callers can still drive the lifecycle without a real ad session. It also supplies
 * supertypes for a type holder by lazily mapping its type constructor's supertypes into an
 * iterable. The shared INSTANCE has no fields.
 */
package cylalix.session;

import com.kidoz.sdk.api.general.utils.SDKLogger;

import java.util.Collection;

import collections.ImageListHelper;

import descriptor.ProgressTimeoutTask;
import descriptor.TypeHolder;

import provider.AdDataProvider;
import provider.TypeFlags;

import types.KotlinType;

import supertype.SupertypeSource;

import kotlin.sequences.SequencesKt;
import kotlin.sequences.Sequence;
import sequence.SequenceIterable;

import util.ArgChecks;

/**
 * Session adapter with no-op lifecycle methods, used when session initialization has failed.
 */
public final class FailedSessionAdapter implements SessionLifecycle, SupertypeSource.Supertypes {

    /**
     * Singleton instance.
     */
    public static final FailedSessionAdapter INSTANCE = new FailedSessionAdapter();

    /**
     * Expects source to be a ProgressTimeoutTask, and any other type throws ClassCastException.
     * SequencesKt.map is lazy, so SUPERTYPE_MAPPER runs only when the returned sequence is
     * iterated.
     */
    @Override
    public final Iterable getSupertypes(Object source) {
        TypeHolder holder = (ProgressTimeoutTask) source;
        int flags = TypeFlags.DEFAULT;
        Collection<KotlinType> supertypes = holder.getTypeConstructor().getSupertypes();
        ArgChecks.checkExpressionValueIsNotNull(supertypes, "it.typeConstructor.supertypes");
        Sequence sequence = SequencesKt.map(ImageListHelper.toList((Iterable) supertypes), AdDataProvider.SUPERTYPE_MAPPER);
        return new SequenceIterable(sequence);
    }

    /**
     * Logs and ignores finish invocation.
     */
    @Override
    public final void finish() {
        // No state is kept, so repeated finish calls each log again.
        SDKLogger.printDebugLog("OooOO0", "CYLALIX implementation: OMSessionAdapter.finish(), ignored. Session init failed.");
    }

    /**
     * Logs and ignores start invocation.
     */
    @Override
    public final void start() {
        SDKLogger.printDebugLog("OooOO0", "CYLALIX implementation: OMSessionAdapter.start(), ignored. Session init failed.");
    }
}
