/*
 * Handles three buttons of BasementFragment, chosen by type. Each case first checks and clears the
 * fragment's shared clickable flag, then posts a BasementDelayedTask that sets it again after one
 * second, so repeated taps on any of these buttons are ignored in that window. Type 0 opens the
 * step-three activity for the current skin and fortress. Type 1 shows a tips dialog about the
 * punch card. Any other type starts a reward flow when builds remain.
 */
package app.ui.handler;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.request.ResponseCallback;
import app.ui.BasementTipsDialogFragment;
import app.ui2.BaseActivity;

import com.st.pf.app.activite.activity.BasementStepThreeActivity;

public final class BasementClickListener implements View.OnClickListener {
    public final int type;
    public final BasementFragment fragment;

    @Override
    public final void onClick(View view) {
        int type = this.type;
        BasementFragment fragment = this.fragment;
        switch (type) {
            case 0:
                if (fragment.clickable) {
                    fragment.clickable = false;
                    fragment.handler.postDelayed(new BasementDelayedTask(fragment, 1), 1000L);
                    // mainModel is the model BasementObserver stores when the main data arrives,
                    // and it supplies both extras.
                    Intent intent = new Intent(fragment.context, BasementStepThreeActivity.class);
                    intent.putExtra("skinId", fragment.mainModel.skinId);
                    intent.putExtra("fortressId", fragment.mainModel.fortressId);
                    fragment.context.startActivity(intent);
                }
                return;
            case 1:
                if (fragment.clickable) {
                    fragment.clickable = false;
                    fragment.handler.postDelayed(new BasementDelayedTask(fragment, 0), 1000L);
                    // kind is 1 when the fragment holds a punch model and 2 when it does not.
                    // BasementObserver type 2 sets punchModel to null when the round has ended or
                    // no card was returned.
                    int kind;
                    if (fragment.punchModel == null) {
                        kind = 2;
                    } else {
                        kind = 1;
                    }
                    FragmentManager supportFragmentManager = fragment.getActivity().getSupportFragmentManager();
                    BasementTipsDialogFragment dialog = new BasementTipsDialogFragment();
                    dialog.show(supportFragmentManager, "get-score");
                    Bundle bundle = new Bundle();
                    // key starts as btnTitle. Kind 1 fills btnTitle directly and then reuses key
                    // for labelTipsTwo as its second button. Kind 2 only puts its single button
                    // text under btnTitle and sets no top label or image URL.
                    String key = "btnTitle";
                    String value;
                    if (kind == 1) {
                        bundle.putString("title", "温馨提示");
                        bundle.putString("labelTipsTop", "确定使用冲刺卡吗");
                        bundle.putString("imgUrl", "");
                        bundle.putInt("imgUrlInt", 1);
                        bundle.putString("labelGet",
                                "用户使用冲刺卡可以随机获得\n20-50层楼层");
                        bundle.putString("labelTips",
                                "(冲刺卡一场只能使用一次)");
                        bundle.putString("btnTitle", "确定使用");
                        key = "labelTipsTwo";
                        value = "暂不使用";
                        bundle.putString(key, value);
                    } else if (kind == 2) {
                        bundle.putString("title", "温馨提示");
                        bundle.putInt("imgUrlInt", 1);
                        bundle.putString("labelGet",
                                "用户使用冲刺卡可以随机获得\n20-50层楼层");
                        bundle.putString("labelTips",
                                "(冲刺卡一场只能使用一次)");
                        value = "前往获取";
                        bundle.putString(key, value);
                    }
                    dialog.setArguments(bundle);
                    // pendingTask is built with the same kind and fragment that chose the dialog
                    // text above.
                    dialog.pendingTask = new ResponseCallback(kind, fragment);
                }
                return;
            default:
                if (fragment.clickable) {
                    fragment.clickable = false;
                    fragment.handler.postDelayed(new BasementDelayedTask(fragment, 3), 1000L);
                    // remainingBuilds comes from the user's canBuild in BasementObserver's ranking
                    // pass. When it is zero or below, no reward flow starts, but the click still
                    // locks the buttons for one second.
                    if (fragment.remainingBuilds > 0) {
                        FragmentActivity activity;
                        FragmentActivity hostActivity = activity = fragment.getActivity();
                        RewardPresenter presenter = new RewardPresenter((BaseActivity) activity);
                        RewardPopupInfo info = new RewardPopupInfo();
                        info.type = 13;
                        info.amount = 2;
                        // fortressJoinId is the current user's join id, stored during the same
                        // ranking pass.
                        info.busId = fragment.fortressJoinId;
                        presenter.adPending = false;
                        presenter.handleAction(hostActivity, info);
                        presenter.rewardCallback = new ScreenCallbacks(18, fragment);
                    }
                }
                return;
        }
    }

    public BasementClickListener(BasementFragment fragment, int type) {
        this.type = type;
        this.fragment = fragment;
    }
}
