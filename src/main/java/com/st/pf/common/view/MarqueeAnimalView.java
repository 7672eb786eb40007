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
 * Runs its children (given in the layout) across from the right edge to the left, one after
 * another and round again. Each child starts once the one before it has fully entered, plus a
 * gap: AnimationLoopListener fires UpdateAction mode 0, which plays the next animator.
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
        View child = getChildAt(index % getChildCount());
        index++;
        ObjectAnimator animator = ObjectAnimator.ofFloat(child, "translationX", getWidth(), -child.getWidth());
        // 80 dp per second.
        float speed = 80 * getResources().getDisplayMetrics().density / 1000f;
        animator.setDuration((long) ((getWidth() + child.getWidth()) / speed));
        animator.setInterpolator(new LinearInterpolator());
        // A child that comes round again while still moving drops its old run.
        animator.setAutoCancel(true);
        return animator;
    }

    public void play(ObjectAnimator animator) {
        View child = (View) animator.getTarget();
        int gap = (int) (30 * getResources().getDisplayMetrics().density);
        // A lone child starts again only once it has left.
        int threshold = getChildCount() > 1 ? getWidth() - child.getWidth() - gap : 1 - child.getWidth();
        animator.addUpdateListener(new AnimationLoopListener(threshold, new UpdateAction(0, this, animator)));
        current = animator;
        animator.start();
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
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
