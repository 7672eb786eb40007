/*
 * onLayout starts the cycle once the view has a width: it parks every child just past the right
 * edge and plays the first animator. play records the running animator in current. Detaching
 * cancels that animator and clears current, so the next layout parks all children again and
 * restarts the cycle.
 */
package com.st.pf.common.view;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.RelativeLayout;

import app.ui.dialog.AnimationLoopListener;
import app.ui.dialog.UpdateAction;

/**
 * Runs its children (given in the layout) across from the right edge to the left, one at a time
 * and round again. When a child has left, AnimationLoopListener fires UpdateAction mode 0, which
 * plays the next child's animator.
 */
public class MarqueeAnimalView extends RelativeLayout {
    public int index;
    public ObjectAnimator current;

    public MarqueeAnimalView(Context context) {
        super(context);
    }

    public MarqueeAnimalView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ObjectAnimator nextAnimator() {
        // index counts every animator made, and taking it modulo the child count picks the
        // children in turn: with three children the order is 0, 1, 2, 0.
        View child = getChildAt(index % getChildCount());
        index++;
        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationX", getWidth(), -child.getWidth());
        // 80 dp per second.
        float speed = 80 * getResources().getDisplayMetrics().density / 1000f;
        // Distance over a constant speed: a 300 px wide view, a 200 px child and density 2 give
        // 0.16 px per ms and a 3125 ms run.
        animator.setDuration((long) ((getWidth() + child.getWidth()) / speed));
        animator.setInterpolator(new LinearInterpolator());
        return animator;
    }

    public void play(ObjectAnimator animator) {
        // The last frame sets the end value, -width, which is below the threshold.
        int threshold = 1 - ((View) animator.getTarget()).getWidth();
        animator.addUpdateListener(new AnimationLoopListener(threshold, new UpdateAction(0, this, animator)));
        current = animator;
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        // current is null only before the first run or after a detach, so ordinary relayouts don't
        // restart the marquee.
        if (current == null && getChildCount() > 0 && getWidth() > 0) {
            for (int i = 0; i < getChildCount(); i++) {
                getChildAt(i).setTranslationX(getWidth());
            }
            play(nextAnimator());
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (current != null) {
            current.cancel();
            current = null;
        }
    }
}
