/*
 * Holds state in public fields and has no logic of its own. A subclass supplies updateEndState,
 * whose flag says whether the countdown has ended.
 */
package app.reward;

import android.os.CountDownTimer;

import app.binding2.ViewPagerNavBinding;

/**
 * A session's countdown over the zero-yuan draw's screen (CountDownHelper type 2): the seconds
 * left, whether it still runs, and what the screen shows once it has ended.
 */
public abstract class RewardCountdownPresenter {
    public long remainingSeconds;
    public boolean running;
    public CountDownTimer timer;
    public ViewPagerNavBinding binding;

    public abstract void updateEndState(boolean ended);
}
