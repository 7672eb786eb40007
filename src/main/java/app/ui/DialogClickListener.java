/*
 * Routes the four ScoreDialog buttons: action 0 closes, 1 confirms, 2 cancels, and any other value
 * handles the tips text. Actions other than 0 share a one-second click lock. They clear the
 * dialog's clickable flag, post a ViewUpdateRunnable with a per-action code to its handler, act on
 * resultCallback if set, then dismiss. Confirm either opens a screen or requests an ad through the
 * presenter. Cancel and tips pass the score text to the holder with codes 0 and 1.
 */
package app.ui;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;
import com.st.pf.common.vo.UserModel;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import result.DialogResultHolder;

import java.util.HashMap;
import java.util.Map;

public final class DialogClickListener implements View.OnClickListener {
    public final ScoreDialog dialog;
    public final int action;

    public DialogClickListener(ScoreDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        switch (this.action) {
            case 0: {
                // Close skips the click lock and allows the splash ad again, undoing the false set
                // when the ScoreDialog view was created.
                UserModel.getInstance().canReShowSplashAd = true;
                this.dialog.dismiss();
                break;
            }
            case 1: {
                if (this.dialog.clickable) {
                    this.dialog.clickable = false;
                    this.dialog.handler.postDelayed(new ViewUpdateRunnable(this.dialog, 3), 1000L);
                    DialogResultHolder callback = this.dialog.resultCallback;
                    if (callback != null) {
                        RewardPresenter presenter = callback.presenter;
                        Activity activity;
                        // Dialog type 2 always opens the turntable screen, whatever the popup info
                        // holds.
                        if (presenter.dialogType == 2) {
                            activity = callback.host;
                            Intent intent = new Intent(activity, CircleTurntableActivity.class);
                            activity.startActivity(intent);
                        } else {
                            RewardPopupInfo info = callback.popupInfo;
                            int amount = info.amount;
                            // The ad is requested when amount is 1 or 6, or when the popup is
                            // closable; only the remaining case with amount 8 opens the order
                            // screen. For example, amount 8 with closable false opens the order
                            // screen, amount 8 with closable true requests an ad, and amount 3
                            // with closable false only dismisses.
                            if (amount != 1 && amount != 6 && !info.closable) {
                                if (amount == 8) {
                                    activity = callback.host;
                                    Intent intent = new Intent(activity, OrderDetailChangeActivity.class);
                                    Gson gson = new Gson();
                                    // The three fields are serialized to one JSON string by Gson
                                    // and sent as the single "model" extra.
                                    Map model = new HashMap();
                                    model.put("id", info.busId);
                                    model.put("image", info.title);
                                    model.put("title", info.rewardName);
                                    intent.putExtra("model", gson.toJson(model));
                                    activity.startActivity(intent);
                                }
                            } else {
                                int type = info.type;
                                presenter.requestAd(type, info.busId, callback.host, Boolean.TRUE);
                            }
                        }
                    }

                    this.dialog.dismiss();
                }
                break;
            }
            case 2: {
                if (this.dialog.clickable) {
                    this.dialog.clickable = false;
                    this.dialog.handler.postDelayed(new ViewUpdateRunnable(this.dialog, 2), 1000L);
                    DialogResultHolder callback = this.dialog.resultCallback;
                    if (callback != null) {
                        // The score is taken from what the view currently displays, not from the
                        // dialog's arguments.
                        String scoreText = this.dialog.binding.scoreView.getText().toString();
                        callback.deliver(0, scoreText);
                    }

                    this.dialog.dismiss();
                }
                break;
            }
            default: {
                if (this.dialog.clickable) {
                    this.dialog.clickable = false;
                    this.dialog.handler.postDelayed(new ViewUpdateRunnable(this.dialog, 4), 1000L);
                    DialogResultHolder callback = this.dialog.resultCallback;
                    if (callback != null) {
                        String scoreText = this.dialog.binding.scoreView.getText().toString();
                        callback.deliver(1, scoreText);
                    }

                    this.dialog.dismiss();
                }
                break;
            }
        }

    }
}
