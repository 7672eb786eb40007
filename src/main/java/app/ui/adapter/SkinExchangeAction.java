/*
 * Handles a tap on a skin row in two stages. onClick turns the skin's id and point price into a
 * RewardPopupInfo and hands it to a new RewardPresenter, with this object as the presenter's
 * callback. When the presenter later calls onTriggered, the skin is serialised to JSON and
 * OrderDetailChangeActivity is opened. onClick must run first, because it stores the activity that
 * onTriggered uses.
 */
package app.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.app.home.vo.HomeListCellModel;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;

import app.ads.ActionCallback;
import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.ui2.BaseActivity;

/**
 * A skin's exchange tap: the exchange gate for its price (RewardPresenter amount 1), and once the
 * user confirms, the exchange form for the skin.
 */
public final class SkinExchangeAction implements View.OnClickListener, ActionCallback {
    public final HomeListCellModel skin;
    public Activity activity;

    public SkinExchangeAction(HomeListCellModel skin) {
        this.skin = skin;
    }

    @Override
    public void onClick(View view) {
        // The row's context must be an Activity, and a BaseActivity for the presenter, or these
        // casts throw.
        activity = (Activity) view.getContext();
        RewardPresenter presenter = new RewardPresenter((BaseActivity) activity);
        presenter.rewardDialog = this;
        RewardPopupInfo info = new RewardPopupInfo();
        info.amount = 1;
        info.type = 1;
        info.state = skin.point;
        info.busId = skin.id;
        presenter.handleAction(activity, info);
    }

    @Override
    public void onTriggered() {
        SkinExchangeDetailModel model = new SkinExchangeDetailModel();
        model.id = skin.id;
        model.image = skin.image;
        model.title = skin.title;
        // The detail model carries the price as text, so 300 becomes "300".
        model.point = String.valueOf(skin.point);
        Intent intent = new Intent(activity, OrderDetailChangeActivity.class);
        intent.putExtra("model", new Gson().toJson(model));
        intent.putExtra("type", 1);
        activity.startActivity(intent);
    }
}
