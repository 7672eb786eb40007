package app.ui.callback;

import com.st.pf.app.activity.activity.CollectionExchanngeMainActivity;

import app.ui.dialog.BackCallback;

public final class ExchangeBackHandler implements BackCallback {
    public final CollectionExchanngeMainActivity activity;

    public ExchangeBackHandler(CollectionExchanngeMainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onBackAction() {
        CollectionExchanngeMainActivity exchangeActivity = this.activity;
        if (exchangeActivity.ready) {
            exchangeActivity.finish();
            return;
        }
        // At step 1 the collect fragment is removed and fragment 2 is shown. At any other step the
        // exchange fragment is removed and fragment 1 is shown.
        if (exchangeActivity.currentStep == 1) {
            exchangeActivity.collectFragment.fragmentManager.beginTransaction().remove(exchangeActivity.collectFragment.fragment).commit();
            exchangeActivity.showFragment(2);
        } else {
            exchangeActivity.exchangeFragment.fragmentManager.beginTransaction().remove(exchangeActivity.exchangeFragment.fragment).commit();
            exchangeActivity.showFragment(1);
        }
        // ready is set only after the swap, so the next back press takes the finish path.
        exchangeActivity.ready = true;
    }
}
