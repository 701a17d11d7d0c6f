// Stand-in for Lottie's animation view: an ImageView that remembers which raw animation it plays and how often.
package com.airbnb.lottie;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class LottieAnimationView extends ImageView {
    public int animationRes;
    public int repeatCount;
    public boolean playing;

    public LottieAnimationView(Context context) {
        super(context);
    }

    public LottieAnimationView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAnimation(int rawRes) {
        animationRes = rawRes;
        playing = false;
    }

    /** -1 repeats forever. */
    public void setRepeatCount(int count) {
        repeatCount = count;
    }

    /**
     * Only marks the view as playing; Lottie's playAnimation actually runs the animation frames.
     */
    public void playAnimation() {
        playing = true;
    }
}
