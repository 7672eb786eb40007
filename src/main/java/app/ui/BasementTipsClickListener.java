/*
 * Handles taps on BasementTipsDialogFragment's confirm button (action 0) and its second tips label
 * (any other action), each guarded by the fragment's canClick flag for one second. A confirm tap
 * runs the fragment's pendingTask, if any, by its type. Type 2 opens ZeroLuckyRewardActivity, type
 * 1 posts a punch request through the fragment's view model, and other types do nothing more. Both
 * actions then dismiss the fragment.
 */
package app.ui;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.st.pf.app.activite.vo.BasementPunchDTOModel;
import com.st.pf.app.activity.activity.ZeroLuckyRewardActivity;
import com.st.pf.common.vo.UserModel;

import app.log.Logger;
import app.request.ResponseCallback;
import app.ui.handler.BasementFragment;
import app.viewmodel.BasementViewModel;
import util.AdUtils;

public final class BasementTipsClickListener implements View.OnClickListener {
    public final int action;
    public final BasementTipsDialogFragment host;

    public BasementTipsClickListener(BasementTipsDialogFragment basementTipsDialogFragment, int action) {
        this.action = action;
        host = basementTipsDialogFragment;
    }

    @Override
    public void onClick(View view) {
        final BasementTipsDialogFragment fragment = host;
        switch (action) {
            case 0:
                if (fragment.canClick) {
                    fragment.canClick = false;
                    fragment.handler.postDelayed(new BasementTipsEnableRunnable(fragment, 0), 1000L);
                    // pendingTask is optional; without it the tap only dismisses.
                    final ResponseCallback task = fragment.pendingTask;
                    if (task != null) {
                        Logger.trace();
                        final Object target = task.target;
                        final int type = task.type;
                        if (type == 2) {
                            // Types 1 and 2 need target to be a BasementFragment, or the cast
                            // throws ClassCastException.
                            BasementFragment basementFragment = (BasementFragment) target;
                            FragmentActivity activity = basementFragment.getActivity();
                            basementFragment.startActivity(new Intent(activity, ZeroLuckyRewardActivity.class));
                        } else if (type == 1) {
                            BasementFragment basementFragment = (BasementFragment) target;
                            basementFragment.getClass();
                            // The request carries the current user's id and the fragment's
                            // fortressJoinId and punch card id. punchModel must be non-null here.
                            BasementPunchDTOModel punchModel = new BasementPunchDTOModel();
                            punchModel.userId = UserModel.getInstance().id;
                            punchModel.fortressJoinId = basementFragment.fortressJoinId;
                            punchModel.punchCardId = basementFragment.punchModel.id;
                            BasementViewModel viewModel = basementFragment.viewModel;
                            // The request runs with the view model's context and reports back
                            // through viewModel.callback.
                            AdUtils.request(viewModel.context, viewModel.getOldApi().postFortressPunch(punchModel), viewModel.callback);
                        }
                    }
                    // Dismissal happens for every task type, after the activity start or the
                    // request above.
                    fragment.dismiss();
                    return;
                }
                return;
            default:
                // Any action other than 0 takes this branch; it only traces and dismisses, and
                // pendingTask is not run.
                if (fragment.canClick) {
                    fragment.canClick = false;
                    fragment.handler.postDelayed(new BasementTipsEnableRunnable(fragment, 1), 1000L);
                    if (fragment.pendingTask != null) {
                        Logger.trace();
                    }
                    fragment.dismiss();
                }
        }

    }
}
