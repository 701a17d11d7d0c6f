/*
 * A FrameLayout for native ads that routes its children into an inner FrameLayout, so that layout
 * can later be moved under a NativeAdView with its children kept. The constructor attaches the
 * inner layout directly, and addView sends every later child into it. bindAdView places a
 * NativeAdView between this container and the inner layout; removeAllViews and removeView undo
 * that nesting. Each attach to a window schedules a state task two seconds later.
 */
package app.ads3;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.nativead.NativeAdView;

import java.lang.ref.WeakReference;

import ad.network.AdSizeHelper;
import nativead2.NativeAd2;
import app.ads.task.AdViewStateTask;
import app.ads.thread.ThreadHelper;

import util.ArgChecks;

public abstract class NativeAdContainer extends FrameLayout {

    public static final int DEFAULT_INDEX = 0;
    /**
     * Held weakly so the container does not keep a native ad alive. It is only stored and returned
     * here.
     */
    public WeakReference<NativeAd2> pendingAd;
    public final FrameLayout innerLayout;

    public NativeAdContainer(@NonNull Context context) {
        super(context, null, 0);

        final FrameLayout inner = new FrameLayout(context, null, 0, 0);
        innerLayout = inner;
        super.addView(inner);
    }

    public final void bindAdView(@NonNull final NativeAdView adView)
    {
        // A view that still has a parent cannot be added to another, so the ad view is detached
        // first.
        AdSizeHelper.removeFromParent(adView);

        setOnClickListener(null);
        super.removeAllViews();

        final FrameLayout inner = innerLayout;
        AdSizeHelper.removeFromParent(inner);
        // The result is this container, then the ad view, then the inner layout filling it (-1 is
        // MATCH_PARENT). Children already in the inner layout now sit inside the NativeAdView.
        adView.addView(inner, -1, new ViewGroup.LayoutParams(-1, -1));
        super.addView(adView, -1, generateDefaultLayoutParams());
    }

    @Override
    public final void addView(View child, int index, ViewGroup.LayoutParams params)
    {
        // Once the inner layout is attached, other children go into it
        if (super.getChildCount() != 0 && !ArgChecks.areEqual(innerLayout, child))
        {
            innerLayout.addView(child, index, params);
        }
        else
        {
            super.addView(child, index, params);
        }
    }

    @Override
    public final void onAttachedToWindow()
    {
        super.onAttachedToWindow();

        // Each attach schedules a new AdViewStateTask on the main handler 2000 ms later. Nothing
        // here cancels it.
        AdViewStateTask task = new AdViewStateTask(this, 1);
        ThreadHelper.mainHandler.schedule(2000, task);
    }

    @Override
    public final void removeAllViews()
    {
        setOnClickListener(null);
        final FrameLayout inner = innerLayout;
        inner.removeAllViews();

        // When the inner layout sits inside an ad view from bindAdView, that wrapper is dropped
        // and the inner layout becomes the direct child again. When it is already direct, only its
        // children are removed.
        if (indexOfChild(inner) < 0)
        {
            super.removeAllViews();
            AdSizeHelper.removeFromParent(inner);
            addView(inner, -1, generateDefaultLayoutParams());
        }
    }

    @Override
    public final void removeView(View child)
    {
        ArgChecks.checkNotNullParameter(child, "child");
        final FrameLayout inner = innerLayout;

        // Any view other than the inner layout is removed from inside it, not from this container.
        if (!ArgChecks.areEqual(child, inner))
        {
            inner.removeView(child);
            return;
        }

        ViewParent parent = child.getParent();
        ViewGroup group;

        if (parent instanceof ViewGroup)
        {
            group = (ViewGroup) parent;
        }
        else
        {
            group = null;
        }

        if (group == null)
        {
            return;
        }

        // A directly attached inner layout is simply removed. One nested in an ad view is taken
        // out of it, and the wrapper is removed from this container.
        if (ArgChecks.areEqual(group, this))
        {
            super.removeView(child);
        }
        else
        {
            group.removeView(child);
            super.removeView(group);
        }
    }

    @Override
    public void setLayoutParams(ViewGroup.LayoutParams layoutParams) {
        ViewGroup.LayoutParams nullableParams = layoutParams;

        // -2 is WRAP_CONTENT. Params with it are still applied unchanged.
        if (nullableParams != null && (nullableParams.height == -2 || nullableParams.width == -2)) {
            // The warning text is built but not reported
            final String message = "Native View does not support LayoutParams.WRAP_CONTENT size.: "
                    .concat(new Error().getClass().getName());
        }

        super.setLayoutParams(nullableParams);
    }

    @Nullable
    public final WeakReference<NativeAd2> getPendingAd() {
        return pendingAd;
    }

    public final void setPendingAd(@Nullable final WeakReference<NativeAd2> pendingAd) {
        this.pendingAd = pendingAd;
    }
}
