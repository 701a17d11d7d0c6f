/*
 * Receives the PixelCopy completion callback and passes its result code, with the shared ObjectRef
 * holder and the sink, to x9.a.
 */
package app.ads5;

import android.view.PixelCopy;

import com.inmobi.media.x9;

import kotlin.jvm.internal.Ref.ObjectRef;

public final class PixelCopyListener implements PixelCopy.OnPixelCopyFinishedListener {

    public final ObjectRef holder;
    public final x9 sink;

    public PixelCopyListener(ObjectRef holder, x9 sink) {
        this.holder = holder;
        this.sink = sink;
    }

    @Override
    public final void onPixelCopyFinished(int result) {
        x9.a(holder, sink, result);
    }
}
