/*
 * Fills the order detail screen. The exchange's status is mapped to a step index, and that index
 * draws the step bar and picks the badge text. The REMIND list becomes one line per exchange.
 */
package meactions;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.app.activite.vo.SkinExchangeModel;
import com.st.pf.app.me.activity.OrderDetailActivity;

import java.util.List;

import util.AdUtils;

/** The order detail's answers; which picks the source: 0 the exchange, 1 the "REMIND" list. */
public final class OrderObserver implements Observer {
    /** An exchange's statuses in shipping order, and what each step is called. */
    public static final String[] STATUSES = {"PREPARE", "CHECK", "STOCK", "SENDING", "SUCCESS"};
    /**
     * Parallel to STATUSES: the same index gives a status's display text.
     */
    public static final String[] STATUS_TEXTS = {"准备发货", "信息核对", "订单备货", "发货中", "发货成功"};

    public final OrderDetailActivity activity;
    public final int which;

    public OrderObserver(OrderDetailActivity activity, int which) {
        this.activity = activity;
        this.which = which;
    }

    /** The step of a status; an unknown one counts as the first. */
    public static int step(String status) {
        // A linear match: "STOCK" gives 2. A null or unknown status matches nothing and gives 0.
        for (int i = 0; i < STATUSES.length; i++) {
            if (STATUSES[i].equals(status)) {
                return i;
            }
        }
        return 0;
    }

    @Override
    public void onChanged(Object value) {
        switch (which) {
            case 0: {
                SkinExchangeDetailModel detail = (SkinExchangeDetailModel) value;
                if (detail == null) {
                    break;
                }
                // Storing the detail first lets OrderClickListener act on it.
                activity.detail = detail;
                activity.isLoading = false;
                // step() returns only 0 to 4, so the STATUS_TEXTS lookup below always stays in
                // range.
                activity.currentStatus = step(detail.status);
                activity.drawStatusSteps(activity.currentStatus);
                View card = activity.binding.statusCard.getRoot();
                AdUtils.loadImage((ImageView) card.findViewById(R.id.img_cover), detail.image);
                ((TextView) card.findViewById(R.id.label_title)).setText(detail.title);
                ((TextView) card.findViewById(R.id.label_time)).setText("订单号 " + detail.code + "  " + detail.point + "积分\n"
                        + detail.contactType + " " + detail.contact + "  " + detail.platform + "\n" + detail.exTime);
                activity.binding.statusCard.badgeView.setText(STATUS_TEXTS[activity.currentStatus]);
                break;
            }
            case 1: {
                List<SkinExchangeModel> recent = (List<SkinExchangeModel>) value;
                if (recent == null) {
                    break;
                }
                // Builds one line per exchange. The trim drops the final newline, and an empty
                // list leaves the label empty.
                StringBuilder text = new StringBuilder();
                for (SkinExchangeModel exchange : recent) {
                    text.append(exchange.userName).append(" 兑换了 ").append(exchange.skinTitle).append('\n');
                }
                ((TextView) activity.findViewById(R.id.label_remind)).setText(text.toString().trim());
                break;
            }
            default:
                break;
        }
    }
}
