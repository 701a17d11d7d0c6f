/*
 * Defers one of four tasks chosen by kind, mostly freeing resources. Kind 1 reports a Throwable to
 * an InMobiAgent as an error. Kind 2 flushes and releases an AudioTrack, notifies a TrackReleaser
 * and lowers a reference count on the shared executor in ExecutorHolder. The default swaps the
 * Surface on an IronSourceInterstitialListener and tells its listeners; kind 0 forwards to a
 * static method.
 */
package app.tasks3;

import android.graphics.SurfaceTexture;
import android.media.AudioTrack;
import android.view.Surface;

import com.applovin.impl.sdk.n;

import app.ads4.InMobiAgent;

import audio.ExecutorHolder;

import video.IronSourceInterstitialListener;

import media.TrackReleaser;

public final class ReleaseRunnable implements Runnable {

    public final int kind;
    public final Object first;
    public final Object second;

    public ReleaseRunnable(int kind, Object target, Object arg) {
        this.kind = kind;
        this.first = target;
        this.second = arg;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                n.OooO0OO((n) this.first, (String) this.second);
                return;
            case 1: {
                InMobiAgent host = (InMobiAgent) this.first;
                Throwable error = (Throwable) this.second;
                // toString() gives the class name plus message, and that string is the only detail
                // passed on, with 0 and -1 as the first two arguments.
                String message = error.toString();
                host.handleError(0, -1, message);
                return;
            }
            case 2: {
                AudioTrack track = (AudioTrack) this.first;
                TrackReleaser releaser = (TrackReleaser) this.second;
                try {
                    track.flush();
                    track.release();
                } finally {
                    releaser.onReleased();
                    // Shut the shared executor down once the last pending release is done
                    synchronized (ExecutorHolder.lock) {
                        // The decrement and the zero test happen under ExecutorHolder.lock, so two
                        // releases finishing together cannot both read the same count. For
                        // example, 2 becomes 1 and the executor is kept; 1 becomes 0, and it is
                        // shut down and the field cleared.
                        int count = ExecutorHolder.refCount - 1;
                        ExecutorHolder.refCount = count;
                        if (count == 0) {
                            ExecutorHolder.executor.shutdown();
                            ExecutorHolder.executor = null;
                        }
                    }
                }
                return;
            }
            default: {
                IronSourceInterstitialListener host = (IronSourceInterstitialListener) this.first;
                SurfaceTexture newSurfaceTexture = (SurfaceTexture) this.second;
                SurfaceTexture oldSurfaceTexture = host.texture;
                Surface oldSurface = host.surface;
                // The new Surface is built and stored on the host before any listener is called,
                // so each callback already sees host.surface pointing at it.
                Surface newSurface = new Surface(newSurfaceTexture);
                host.texture = newSurfaceTexture;
                host.surface = newSurface;
                for (IronSourceInterstitialListener.SurfaceCallback callback : host.listeners) {
                    callback.onSurfaceChanged(newSurface);
                }
                // The old texture and surface are released only after every listener has been
                // given the new surface. Either may be null, and then that release is skipped.
                if (oldSurfaceTexture != null) {
                    oldSurfaceTexture.release();
                }
                if (oldSurface != null) {
                    oldSurface.release();
                }
            }
        }
    }
}
