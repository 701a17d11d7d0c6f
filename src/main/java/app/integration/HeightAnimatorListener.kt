/*
 * Drives a view's height from an Int ValueAnimator: each frame copies the animated value into the
 * view's layout params and reapplies them with setLayoutParams so the new height is laid out; only
 * the value equal to wrapHeight is not copied.
 */
package app.integration

import android.animation.ValueAnimator
import android.view.View

class HeightAnimatorListener(@JvmField val targetView: View, @JvmField val wrapHeight: Int) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(valueAnimator: ValueAnimator) {
        val layoutParams = this.targetView.getLayoutParams()
        val height = valueAnimator.animatedValue as Int
        // Reaching wrapHeight switches the view back to WRAP_CONTENT
        layoutParams.height = when {
            height != this.wrapHeight -> height
            else -> -2
        }
        this.targetView.setLayoutParams(layoutParams)
    }
}
