package app.ui.callback;

import android.view.animation.Animation;

import com.st.pf.app.activity.activity.CircleTurntableActivity;

/** Follows the lucky wheel's spin animation. */
public final class TurntableAnimationListener implements Animation.AnimationListener {
    public final CircleTurntableActivity activity;
    public final int kind;

    public TurntableAnimationListener(CircleTurntableActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onAnimationStart(Animation animation) {
    }

    @Override
    public void onAnimationEnd(Animation animation) {
    }

    @Override
    public void onAnimationRepeat(Animation animation) {
    }
}
