/*
 * Runs a task, usually after a delay, that kind picks and that acts on the first and second
 * objects given. Both objects are held until run and cast to the types the task expects.
 */
package app.ui.handler;

import app.widget.SignGiftView;

import com.st.pf.common.vo.UserModel;

/**
 * The app's delayed tasks for several screens; kind picks the task, first and second are what it
 * works on.
 */
public final class ScreenDelayedTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ScreenDelayedTask(int kind, Object first, Object second) {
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
