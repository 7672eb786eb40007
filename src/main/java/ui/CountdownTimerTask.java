/*
 * Mirrors a running CountDownTimer into HomeNewFragment's countdownSeconds, ticking every 1000 ms;
 * nothing counts until the caller starts it.
 */
package ui;

import android.os.CountDownTimer;

import com.st.pf.app.home.HomeNewFragment;

/** Counts HomeNewFragment's countdownSeconds down once a second to 0. */
public final class CountdownTimerTask extends CountDownTimer {
    public final HomeNewFragment fragment;
    public final int kind;

    public CountdownTimerTask(HomeNewFragment fragment, long millis, int kind) {
        super(millis, 1000);
        this.fragment = fragment;
        this.kind = kind;
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division drops the remainder, so 4999 ms left shows as 4 seconds.
        fragment.countdownSeconds = (int) (millisUntilFinished / 1000);
    }

    @Override
    public void onFinish() {
        // Needed because CountDownTimer may skip the final tick when less than one interval is
        // left, which would leave the value above 0.
        fragment.countdownSeconds = 0;
    }
}
