/*
 * Drives one-second countdowns for several screens. type picks both the screen and the cast of
 * target, so the two must be passed consistently. Types 0, 1, 2 and 4 each keep a
 * remaining-seconds counter on their target and decrement it on each tick to show the formatted
 * time. Once that counter is already zero, they show an ended message and cancel the timer stored
 * on the target. Type 3 counts down on MineFragment and calls back into it on finish, and every
 * other type decrements a counter on App.
 */
package app.ui.handler;

import android.os.CountDownTimer;
import android.util.Log;

import app.binding2.TimeTextBinding;

import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.app.me.MineFragment;
import com.st.pf.common.basic.App;
import com.st.pf.common.vo.EventShowFullScreenAds;

import app.events.EventBusHolder;

import app.timer.CountdownPage;

import util.CommonUtils;

import app.reward.RewardCountdownPresenter;

public final class CountDownHelper extends CountDownTimer {
    public final int type;
    public final Object target;

    @Override
    public final void onFinish() {
        // Only type 3 acts on finish. All other types end silently.
        switch (type) {
            case 3:
                {
                    MineFragment fragment = (MineFragment) this.target;
                    fragment.startCountdown();
                    return;
                }
            default:
                return;
        }
    }

    @Override
    public final void onTick(long millisUntilFinished) {
        int type = this.type;
        Object target = this.target;
        switch (type) {
            case 0:
                {
                    BasementFragment fragment = (BasementFragment) target;
                    long remaining = fragment.remainingSeconds;
                    // Zero is checked before decrementing, so the ended text appears on the tick
                    // after the count reaches zero: with 2 remaining, the ticks show 1, then 0,
                    // then the ended message.
                    if (remaining == 0L) {
                        fragment.binding.countdownText.setText("本场已经结束");
                        // This cancels the timer stored on the fragment, which BasementObserver
                        // sets to this helper.
                        fragment.countDownTimer.cancel();
                        return;
                    } else {
                        fragment.remainingSeconds = remaining - 1L;
                    }
                    fragment.binding.countdownText.setText("最终排名前十可成功兑换礼品 "
                            + CommonUtils.formatTime(fragment.remainingSeconds));
                    return;
                }
            case 1:
                {
                    ZeroLuckyRewardActivity activity = (ZeroLuckyRewardActivity) target;
                    long remaining = activity.remainingTime;
                    if (remaining == 0L) {
                        activity.binding.countdownText.setText("本场已经结束");
                        activity.timer.cancel();
                        return;
                    } else {
                        activity.remainingTime = remaining - 1L;
                    }
                    activity.binding.countdownText.setText("距离本场结束：" + CommonUtils.formatCountdown(activity.remainingTime));
                    return;
                }
            case 2:
                {
                    RewardCountdownPresenter presenter = (RewardCountdownPresenter) target;
                    long remaining = presenter.remainingSeconds;
                    if (remaining == 0L) {
                        presenter.running = false;
                        // Unlike types 0, 1 and 4, type 2 also clears running and reports the end
                        // through updateEndState(true). Each normal tick reports false instead.
                        presenter.updateEndState(true);
                        presenter.binding.countdownText.setText("本场已经结束");
                        presenter.timer.cancel();
                        return;
                    } else {
                        presenter.remainingSeconds = remaining - 1L;
                    }
                    presenter.updateEndState(false);
                    presenter.binding.countdownText.setText("距离本场结束：" + CommonUtils.formatCountdown(presenter.remainingSeconds));
                    return;
                }
            case 3:
                // The pre-decrement posts the event only on the tick that brings remainingSeconds
                // to exactly zero. A counter already at zero goes negative and never posts.
                if (--((MineFragment) target).remainingSeconds == 0) {
                    EventBusHolder.getInstance().post(new EventShowFullScreenAds());
                }
                return;
            case 4:
                {
                    CountdownPage countdown = (CountdownPage) target;
                    long remaining = countdown.remainingSeconds;
                    TimeTextBinding binding = countdown.binding;
                    if (remaining == 0L) {
                        binding.timeText.setText("本场已经结束");
                        countdown.timer.cancel();
                        return;
                    } else {
                        countdown.remainingSeconds = remaining - 1L;
                    }
                    binding.timeText.setText("时间 " + CommonUtils.formatTime(countdown.remainingSeconds));
                    return;
                }
            default:
                {
                    App app = (App) target;
                    // maxRetryCount is decremented on every tick with no lower bound, and the new
                    // value is logged.
                    app.maxRetryCount--;
                    Log.e("EventClickBarTab", "定时器" + app.maxRetryCount);
                    return;
                }
        }
    }

    public CountDownHelper(Object target, long millisInFuture, int type) {
        // The tick interval is fixed at 1000 ms, and millisInFuture sets the total run.
        // BasementObserver, for example, passes (seconds + 1) × 1000.
        super(millisInFuture, 1000L);
        this.type = type;
        this.target = target;
    }
}
