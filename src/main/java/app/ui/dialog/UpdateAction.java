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
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        int i = this.mode;
        Object obj2 = this.target;
        Object obj3 = other;
        switch (i) {
            case 0:
                // Mode 0 receives the update listener, starts the next marquee animator, and
                // removes the listener from the current animator so this fires only once.
                ValueAnimator.AnimatorUpdateListener animatorUpdateListener = (ValueAnimator.AnimatorUpdateListener) obj;
                CommonUtils.checkNotNullParameter(animatorUpdateListener, "it");
                MarqueeAnimalView marqueeAnimalView = (MarqueeAnimalView) obj2;
                marqueeAnimalView.play(marqueeAnimalView.nextAnimator());
                ((ObjectAnimator) obj3).removeUpdateListener(animatorUpdateListener);
                return unit;
            case 1:
                // Modes 1 and up cast the argument to Throwable, which is not read any further.
                invoke((Throwable) obj);
                return unit;
            case 2:
                invoke((Throwable) obj);
                return unit;
            default:
                invoke((Throwable) obj);
                return unit;
        }
    }

    public final void invoke(Throwable th) {
        switch (this.mode) {
            // Mode 1 cancels the runnable still pending on the wrapped handler.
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

    public UpdateAction(int i, Object target, Object other) {
        // Declares arity 1 to the base class, matching invoke(Object).
        super(1);
        this.mode = i;
        this.target = target;
        this.other = other;
    }
}
