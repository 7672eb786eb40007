/*
 * Chains the lucky wheel's two animations. When the free spin (kind 0) ends and a prize has been
 * drawn, stopOnPrize starts a second, decelerating rotation that lands on the prize's sector and
 * is followed with kind 1. When that rotation ends, the prize is announced, the draw state is
 * cleared and the remaining draws are reloaded. TurntableObserver also calls stopOnPrize directly
 * when the prize arrives after the spin has already ended.
 */
package app.ui.callback;

import android.view.animation.Animation;
import android.view.animation.DecelerateInterpolator;
import android.view.animation.RotateAnimation;

import com.st.pf.app.activity.activity.CircleTurntableActivity;

import util.AdUtils;

/** Follows the lucky wheel's spin (kind 0) and its stop on the prize (kind 1). */
public final class TurntableAnimationListener implements Animation.AnimationListener {
    public final CircleTurntableActivity activity;
    public final int kind;

    public TurntableAnimationListener(CircleTurntableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    /**
     * Turns the wheel on to the drawn prize: sector i is centred under the top pointer after a
     * turn of 360 - i * sweep degrees (the spin itself ends on a whole turn).
     */
    public static void stopOnPrize(CircleTurntableActivity activity) {
        int index = 0;
        // The last sector whose id matches drawTake wins. With no match, index stays 0, the first
        // sector.
        for (int i = 0; i < activity.luckyPan.rewardItems.size(); i++) {
            if (((com.st.pf.app.activity.vo.DrawTakeModel) activity.luckyPan.rewardItems.get(i)).id == activity.drawTake.id) {
                index = i;
            }
        }
        float sweep = activity.luckyPan.wheelView.sweepAngle;
        // The rotation is two full turns plus the offset. With 6 sectors of 60 degrees and index
        // 2, that is 720 + 240 = 960 degrees; the modulo turns index 0's 360 into 0.
        activity.resetAnim = new RotateAnimation(0, 720 + (360 - index * sweep) % 360,
                Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        activity.resetAnim.setDuration(2000);
        // fillAfter keeps the wheel resting on the prize after the animation ends instead of
        // snapping back.
        activity.resetAnim.setFillAfter(true);
        activity.resetAnim.setInterpolator(new DecelerateInterpolator());
        activity.resetAnim.setAnimationListener(new TurntableAnimationListener(activity, 1));
        activity.luckyPan.startAnimation(activity.resetAnim);
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
        // If no prize has arrived yet, the end of the spin does nothing, and the prize's later
        // arrival starts the stop instead.
        if (activity.drawTake == null) {
            return;
        }
        if (kind == 0) {
            stopOnPrize(activity);
        } else {
            // The wheel has stopped on the prize: it is shown, and the draws left are reloaded.
            AdUtils.showMessage("恭喜获得" + activity.drawTake.title);
            // Cleared together with spinning, so the next spin starts with no prize and a fresh
            // wait.
            activity.drawTake = null;
            activity.spinning = false;
            activity.userViewModel.loadCard();
        }
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
