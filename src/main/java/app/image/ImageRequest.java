package app.image;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

import java.lang.ref.ReferenceQueue;
import java.lang.ref.WeakReference;

/**
 * A pending image request. The target object is only held weakly so
 * that it can be collected while the request is pending.
 */
public abstract class ImageRequest<T>
{
    public boolean isLoaded;
    public boolean isCancelled;

    /** A reference to the Engine */
    public final Engine engine;

    public final Target target;

    public final int placeholderResId;
    public final int errorResId;

    /**
     * Weak reference to the target object, registered with the
     * engine's reference queue; null when no target was given.
     */
    public final RequestRef targetRef;

    public final String cacheKey;

    public final boolean skipCache;

    public final int maxSize;

    public final Drawable errorDrawable;

    public ImageRequest(Engine engine, Target strongTarget, Object weakTarget,
                 String cacheKey, boolean skipCache)
    {
        this.engine = engine;
        this.target = strongTarget;
        // Registering with the engine's queue means that, once the weak target is collected, this
        // RequestRef and the request it holds appear on that queue.
        this.targetRef = weakTarget == null ? null :
                new RequestRef(this, weakTarget, engine.refQueue);
        // This constructor never sets resource ids, size or error drawable, so they stay 0 or
        // null.
        this.placeholderResId = 0;
        this.errorResId = 0;
        this.skipCache = skipCache;
        this.maxSize = 0;
        this.errorDrawable = null;
        this.cacheKey = cacheKey;
        self = this;
    }

    public final Object self;

    /** Cancels the request */
    public void cancel()
    {
        // Only raises the flag. Nothing else is stopped or released here.
        this.isCancelled = true;
    }

    /**
     * Returns bitmap data to the request
     *
     * @param bitmap bitmap data
     */
    public abstract void onBitmapLoaded(Bitmap bitmap, Engine.LoadedFrom loadedFrom);

    /** Notifies the request of an error */
    public abstract void onBitmapFailed();

    /**
     * A WeakReference to the target that also remembers the request
     * it belongs to.
     */
    public static final class RequestRef<M> extends WeakReference<M>
    {
        /**
         * Held strongly so the request can still be reached from the reference after its target is
         * collected.
         */
        public final ImageRequest request;

        public RequestRef(ImageRequest request, M supplier, ReferenceQueue<? super M> refQueue)
        {
            super(supplier, refQueue);
            this.request = request;
        }
    }

    /**
     * Returns the target, or null if none was given or it has been
     * garbage collected.
     */
    public T getTarget()
    {
        // Returns null both when no weak target was given and after collection, and the two cases
        // look the same.
        return this.targetRef == null ? null : (T)this.targetRef.get();
    }
}
