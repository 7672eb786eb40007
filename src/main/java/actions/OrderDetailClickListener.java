package actions;

import android.view.View;

import com.st.pf.app.me.activity.OrderDetailChangeActivity;

/** The exchange screen's buttons; kind picks the button. */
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
            default:
                break;
        }
    }
}
