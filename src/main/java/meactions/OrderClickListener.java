/*
 * Both order buttons act on the activity's loaded detail. The first sends the detail as JSON to
 * the change screen, and the second puts its code on the clipboard.
 */
package meactions;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.google.gson.Gson;
import com.st.pf.app.me.activity.OrderDetailActivity;
import com.st.pf.app.me.activity.OrderDetailChangeActivity;

import util.AdUtils;

/** The order detail's buttons: 0 edits the exchange's contact details, 1 copies its order number. */
public final class OrderClickListener implements View.OnClickListener {
    public final OrderDetailActivity activity;
    public final int which;

    public OrderClickListener(OrderDetailActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    @Override
    public void onClick(View view) {
        // Until OrderObserver stores the detail, both buttons do nothing.
        if (activity.detail == null) {
            return;
        }
        if (which == 0) {
            // The form's type 2 saves the details of this exchange by its id.
            Intent intent = new Intent(activity, OrderDetailChangeActivity.class);
            // The whole detail travels as JSON under "model", with the type under "type".
            intent.putExtra("model", new Gson().toJson(activity.detail));
            intent.putExtra("type", 2);
            activity.startActivity(intent);
        } else {
            ClipboardManager clipboard = (ClipboardManager) activity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setPrimaryClip(ClipData.newPlainText("code", activity.detail.code));
            AdUtils.showMessage("订单号已复制");
        }
    }
}
