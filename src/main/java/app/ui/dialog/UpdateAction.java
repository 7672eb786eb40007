/*
 * Runs one cleanup step chosen by mode. Mode 0 plays a marquee view's next animation and removes
 * the given listener from an animator. Mode 1 removes a runnable from a handler. Mode 2 unlocks a
 * mutex for a waiter's owner. Any other mode unlocks a mutex with other as the owner. In mode 0
 * the argument is the AnimationLoopListener that invoked it.
 */
package app.ui.dialog;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;

import com.st.pf.common.view.MarqueeAnimalView;

import app.async.HandlerWrapper;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import util.CommonUtils;
import kotlin.jvm.internal.Lambda;
import kotlinx.coroutines.sync.Mutex;

/**
 * A one-argument function whose behaviour depends on mode. It always returns Unit.INSTANCE.
 */
public final class UpdateAction extends Lambda implements Function1 {
    public final int mode;
    public final Object target;
    public final Object other;

    @Override
    public final Object invoke(Object argument) {
        Unit unit = Unit.INSTANCE;
        switch (this.mode) {
            case 0:
                ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (ValueAnimator.AnimatorUpdateListener) argument;
                CommonUtils.checkNotNullParameter(animatorUpdateListener, "it");
                MarqueeAnimalView marqueeAnimalView = (MarqueeAnimalView) this.target;
                marqueeAnimalView.play(marqueeAnimalView.nextAnimator());
                ((ObjectAnimator) this.other).removeUpdateListener(animatorUpdateListener);
                return unit;
            case 1:
                // The argument is cast to Throwable and passed on. The overload never reads it, so
                // mode alone decides what happens.
                invoke((Throwable) argument);
                return unit;
            case 2:
                invoke((Throwable) argument);
                return unit;
            default:
                invoke((Throwable) argument);
                return unit;
        }
    }

    public final void invoke(Throwable cause) {
        switch (this.mode) {
            case 1:
                ((HandlerWrapper) this.target).handler.removeCallbacks((Runnable) this.other);
                return;
            case 2:
                ((Mutex) this.target).unlock(((MutexWaiter) this.other).owner);
                return;
            default:
                ((Mutex) this.target).unlock(this.other);
                return;
        }
    }

    public UpdateAction(int mode, Object target, Object other) {
        // super(1) gives the function an arity of one.
        super(1);
        this.mode = mode;
        this.target = target;
        this.other = other;
    }
}
