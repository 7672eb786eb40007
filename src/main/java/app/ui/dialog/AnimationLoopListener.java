/*
 * Animator update listener that calls its callback with itself once a Float animated value falls
 * below threshold. Each update clears armed. armed is restored only when the value is still at or
 * above threshold. After the callback runs, armed stays cleared, so the callback fires at most
 * once unless the flag is set again.
 */
package app.ui.dialog;

import android.animation.ValueAnimator;

import kotlin.jvm.functions.Function1;
import util.CommonUtils;

public final class AnimationLoopListener implements ValueAnimator.AnimatorUpdateListener {
    public final int threshold;
    public final Function1 callback;
    public boolean armed;

    public AnimationLoopListener(int threshold, UpdateAction callback) {
        this.threshold = threshold;
        this.callback = callback;
        this.armed = true;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator animation) {
        CommonUtils.checkNotNullParameter(animation, "animation");
        if (this.armed) {
            this.armed = false;
            Object animatedValue = animation.getAnimatedValue();
            Number number;
            boolean hasNumber;
            if (animatedValue instanceof Float) {
                number = (Number) animatedValue;
            } else {
                number = null;
            }

            // A value that is not a Float leaves armed false, so every later update is ignored
            // too.
            if (number != null) {
                hasNumber = true;
            } else {
                hasNumber = false;
            }

            if (hasNumber) {
                if (number.floatValue() < (float) this.threshold) {
                    this.callback.invoke(this);
                } else {
                    this.armed = true;
                }
            }

        }
    }
}
