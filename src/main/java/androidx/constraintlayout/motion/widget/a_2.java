package androidx.constraintlayout.motion.widget;

import app.widget.SignGiftView;

import com.st.pf.common.vo.UserModel;

/**
 * The app's delayed tasks for several screens (not part of ConstraintLayout, despite the package the
 * code names); kind picks the task, first and second are what it works on.
 */
public final class a_2 implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public a_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 7:
                // The sign-in dialog's grid, a second after it opens: the days signed by then.
                ((SignGiftView) first).setSignDay(((UserModel) second).signDay);
                break;
            default:
                break;
        }
    }
}
