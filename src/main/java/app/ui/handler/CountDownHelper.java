package app.ui.handler;

import android.os.CountDownTimer;
import android.util.Log;


import com.st.pf.common.basic.App;



import util.CommonUtils;


/**
 * One CountDownTimer subclass shared by several screens, ticking every 1000 ms. type selects how
 * target is cast, so a mismatched target throws ClassCastException.
 */
public final class CountDownHelper extends CountDownTimer {
    public final int type;
    public final Object target;

    @Override
    public final void onFinish() {
        // Only type 3 acts on finish, restarting the MineFragment countdown.
        switch (type) {
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int type = this.type;
        Object target = this.target;
        // Types 0, 1, 2 and 4 share one pattern and ignore millisUntilFinished. The target keeps
        // its own seconds count, and each tick subtracts one. A tick that finds 0 shows the ended
        // text and cancels the timer stored on the target.
        switch (type) {
            case 0:
                {
                    BasementFragment fragment = (BasementFragment) target;
                    long remaining = fragment.remainingSeconds;
                    if (remaining == 0L) {
                        fragment.binding.countdownText.setText("本场已经结束");
                        fragment.countDownTimer.cancel();
                        return;
                    } else {
                        fragment.remainingSeconds = remaining - 1L;
                    }
                    fragment.binding.countdownText.setText("最终排名前十可成功兑换礼品 "
                            + CommonUtils.formatTime(fragment.remainingSeconds));
                    return;
                }
            // Types 1 to 4 (ZeroLuckyRewardActivity, RewardCountdownPresenter, MineFragment,
            // CountdownHolder) come back with their screens, issues 10 and 13.
            default:
                {
                    // Any other type treats target as App and logs each decremented retry count.
                    App app = (App) target;
                    app.maxRetryCount--;
                    Log.e("EventClickBarTab", "定时器" + app.maxRetryCount);
                    return;
                }
        }
    }

    /**
     * millisInFuture is the total run time, and ticks come every 1000 ms.
     */
    public CountDownHelper(Object target, long millisInFuture, int type) {
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }
}
