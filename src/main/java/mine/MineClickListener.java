/*
 * Routes each click area on the me tab by its which code. It switches the bottom tab, opens a
 * screen, starts a reward action through RewardPresenter, or shows the customer service card from
 * contacts that MineObserver stored on the fragment.
 */
package mine;

import android.app.Dialog;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentActivity;

import com.hxb.sl.R;
import com.st.pf.app.activity.activity.CircleTurntableActivity;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.activity.FeedbackActivity;
import com.st.pf.app.me.activity.MeExchangeRecordActivity;
import com.st.pf.app.me.activity.PersionalInfoActivity;
import com.st.pf.app.me.activity.SettingActivity;
import com.st.pf.app.me.vo.ContactsModel;
import com.st.pf.common.basic.MainTabActivity;

import app.ads.RewardPopupInfo;
import app.ads.RewardPresenter;
import app.binding2.ImageTextBaseBinding;
import app.ui2.BaseActivity;
import util.AdUtils;

/**
 * The me tab's click areas; which picks the area: 0 my posts, 1 my exchanges, 2 sign-in, 3 lucky
 * wheel, 4 points, 5 exchange records, 6 feedback, 7 avatar, 8 settings, 9 customer service.
 */
public final class MineClickListener implements View.OnClickListener {
    public final MineFragment fragment;
    public final int which;

    public MineClickListener(MineFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // requireActivity throws if the fragment is not attached.
        FragmentActivity activity = fragment.requireActivity();
        switch (which) {
            case 0:
                ((MainTabActivity) activity).binding.bottomNav.setSelectedItemId(R.id.navigation_active);
                break;
            case 1:
            // Both areas open the same records screen.
            case 5:
                fragment.startActivity(new Intent(activity, MeExchangeRecordActivity.class));
                break;
            case 2:
            case 4: {
                // 2: the sign-in dialog (its sign-in goes through a reward video); 4: a reward
                // video for points, as the home tab's points pill offers.
                RewardPresenter presenter = new RewardPresenter((BaseActivity) activity);
                RewardPopupInfo info = new RewardPopupInfo();
                // Traced: which 2 gives type 10 and amount 7, and which 4 gives type 1 and amount
                // 6.
                info.type = which == 2 ? 10 : 1;
                info.amount = which == 2 ? 7 : 6;
                presenter.handleAction(activity, info);
                break;
            }
            case 3:
                fragment.startActivity(new Intent(activity, CircleTurntableActivity.class));
                break;
            case 6:
            case 7:
            case 8: {
                // The array order must match which minus 6: 6 opens FeedbackActivity, 7
                // PersionalInfoActivity and 8 SettingActivity.
                Class<?>[] screens = {FeedbackActivity.class, PersionalInfoActivity.class, SettingActivity.class};
                fragment.startActivity(new Intent(activity, screens[which - 6]));
                break;
            }
            case 9:
                // contacts stays null until MineObserver's case 3 receives an answer.
                showContacts(activity, fragment.contacts);
                break;
            default:
                break;
        }
    }

    /** Customer service: name, WeChat number and the QR code to add it. */
    private static void showContacts(FragmentActivity activity, ContactsModel contacts) {
        // A tap before the contacts arrive shows a retry message instead of the card.
        if (contacts == null) {
            AdUtils.showMessage("客服信息加载中，请稍后再试");
            return;
        }
        // Inflated with no parent, since the Dialog becomes its container.
        ImageTextBaseBinding card = DataBindingUtil.inflate(LayoutInflater.from(activity), R.layout.demo_me_exchange_qr_code, null, false);
        card.titleText.setText(contacts.contractsName);
        card.subtitleText.setText("微信号：" + contacts.wechatNo);
        AdUtils.loadImage(card.image, contacts.codeImg);
        Dialog dialog = new Dialog(activity);
        dialog.setContentView(card.getRoot());
        // The close button dismisses the dialog that the lambda captured.
        card.closeButton.setOnClickListener(v -> dialog.dismiss());
        dialog.show();
    }
}
