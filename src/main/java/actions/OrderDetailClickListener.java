/*
 * Handles every button of the exchange form by writing the user's picks straight into
 * OrderDetailChangeActivity's fields: selectedIndex for the contact kind, selectedMode for the
 * platform, and agreementLayout's selected state for the rules tick. confirm reads those fields
 * back, checks the form, builds the save request and hands it to AdUtils.request, which feeds the
 * view model's exchangeResult or errorMessage. The activity's enabled flag guards against a second
 * submission.
 */
package actions;

import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.hxb.sl.R;
import com.st.pf.app.activite.vo.SkinExchangeSaveDTOModel;
import com.st.pf.app.activite.vo.SkinExchangeSaveTwoDTOModel;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;
import com.st.pf.common.vo.UserModel;

import util.AdUtils;
import viewmodels.ExchangeRecordViewModel;

/**
 * The exchange screen's buttons; kind picks the button: 0 the background, 1 close, 2 cancel, 3
 * confirm, 4-6 the contact kind (WeChat, QQ, other), 7 the phone's platform, 8 the rules tick.
 */
public final class OrderDetailClickListener implements View.OnClickListener {
    public final OrderDetailChangeActivity activity;
    public final int kind;

    public OrderDetailClickListener(OrderDetailChangeActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onClick(View view) {
        switch (kind) {
            case 0:
                // Tapping the background dismisses the soft keyboard of the tapped view's window;
                // flags 0 asks for no special hide mode.
                activity.getSystemService(InputMethodManager.class).hideSoftInputFromWindow(view.getWindowToken(), 0);
                break;
            case 1:
            case 2:
                activity.finish();
                break;
            case 3:
                confirm();
                break;
            case 4:
            case 5:
            case 6: {
                // Kinds 4, 5 and 6 become indexes 0, 1 and 2, in the same order as the options
                // array below, and the loop leaves only that one option selected.
                activity.selectedIndex = kind - 4;
                TextView[] options = {activity.binding.optionWechat, activity.binding.optionQq, activity.binding.optionOther};
                for (int i = 0; i < options.length; i++) {
                    options[i].setSelected(i == activity.selectedIndex);
                }
                break;
            }
            case 7:
                // Cycles through the platforms: with maxCount 2 the mode goes 0, 1, 0. maxCount
                // must be positive, or the modulo throws.
                activity.selectedMode = (activity.selectedMode + 1) % activity.maxCount;
                activity.binding.optionPlatform.setText(activity.selectedMode == 0 ? R.string.order_ios : R.string.order_platform);
                break;
            case 8:
                // confirm reads this selected state as the rules tick.
                activity.binding.agreementLayout.setSelected(!activity.binding.agreementLayout.isSelected());
                break;
            default:
                break;
        }
    }

    /** Sends the exchange once a contact is given and the rules are ticked; type 2 saves an existing one by id. */
    private void confirm() {
        String contact = text(R.id.edit_contact);
        // text trims the input, so a contact made only of spaces is refused too.
        if (contact.isEmpty()) {
            AdUtils.showMessage("请填写联系方式");
            return;
        }
        if (!activity.binding.agreementLayout.isSelected()) {
            AdUtils.showMessage("请先阅读并同意《兑换规则》");
            return;
        }
        // enabled is cleared before the request, so repeated taps send only one request until
        // something sets it true again.
        if (!activity.enabled) {
            return;
        }
        activity.enabled = false;
        SkinExchangeSaveDTOModel dto = new SkinExchangeSaveDTOModel();
        dto.userId = UserModel.getInstance().id;
        dto.skinId = activity.skinExchangeDetail.id;
        dto.contactType = activity.channelTypes[activity.selectedIndex];
        dto.contact = contact;
        dto.clientRemark = text(R.id.edit_remark);
        dto.gameKey = text(R.id.edit_game_key);
        // selectedIndex, selectedMode and selectedChannel must each be a valid index into its
        // array.
        dto.platform = activity.platforms[activity.selectedMode];
        dto.systems = activity.shareChannels[activity.selectedChannel];
        ExchangeRecordViewModel model = activity.exchangeRecordViewModel;
        if (activity.exchangeType == 2) {
            Gson gson = new Gson();
            // A JSON round trip copies every field with a matching name into the second model, and
            // then the id is added.
            SkinExchangeSaveTwoDTOModel two = gson.fromJson(gson.toJson(dto), SkinExchangeSaveTwoDTOModel.class);
            two.id = activity.skinExchangeDetail.id;
            AdUtils.request(model.exchangeResult, model.getOldApi().postExchangeSaveTwo(two), model.errorMessage);
        } else {
            AdUtils.request(model.exchangeResult, model.getOldApi().postExchangeSave(dto), model.errorMessage);
        }
    }

    private String text(int id) {
        return ((EditText) activity.findViewById(id)).getText().toString().trim();
    }
}
