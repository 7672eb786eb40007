package actions;

import android.text.style.ClickableSpan;
import android.view.View;

import com.st.pf.app.me.activity.OrderDetailChangeActivity;

/** The agreement link in the exchange screen's notice. */
public final class AgreementClickableSpan extends ClickableSpan {
    public final int kind;
    public final OrderDetailChangeActivity activity;

    public AgreementClickableSpan(int kind, OrderDetailChangeActivity activity) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public void onClick(View widget) {
    }
}
