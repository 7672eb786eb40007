/*
 * Fragment base that listens on the shared event bus from onViewCreated until onDestroy. It turns
 * each EventGotoCreateTab into a main-thread call to the onAdsUpdated hook, which subclasses
 * override.
 */
package app.ui2;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.st.pf.common.vo.EventGotoCreateTab;

import app.events.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import app.base.BaseFragment;

import org.greenrobot.eventbus.ThreadMode;

public class BaseEventFragment extends BaseFragment {
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adsUpdateData(EventGotoCreateTab event) {
        onAdsUpdated();
    }

    public void onAdsUpdated() {
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The check matters because onViewCreated can run again when the view is recreated while
        // the fragment instance lives on.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBusHolder.getInstance().unregister(this);
    }

}
