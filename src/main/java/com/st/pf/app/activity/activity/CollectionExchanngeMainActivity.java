/*
 * Hosts the collect and exchange fragments. Each fragment and the navigation bar get their own
 * ExchangeBackHandler bound to this activity. The collect-gift result and the COLLECT rewards are
 * observed through CollectGiftObserver tags 0 and 1, each attached before its request starts.
 * showFragment records the step and adds the matching fragment to container_view.
 */
package com.st.pf.app.activity.activity;

import util.AdUtils;

import android.os.Bundle;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import app.binding2.CollectionExchangeMainBinding;
import app.fragment.CollectFragment;
import app.fragment.ExchangeFragment;
import app.lottery.LotteryViewModel;
import app.ui.callback.CollectGiftObserver;
import app.ui.callback.ExchangeBackHandler;
import app.ui2.BaseActivity;
import app.viewmodel.CollectViewModel;

import com.hxb.sl.R;

public class CollectionExchanngeMainActivity extends BaseActivity {

    public static final int DEFAULT_STEP = 0;

    /**
     * Holds -1 until showFragment stores the step it was given.
     */
    public int currentStep = -1;
    public CollectFragment collectFragment;
    public ExchangeFragment exchangeFragment;
    public CollectionExchangeMainBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_activity_collection_exchange_main);

        collectFragment = new CollectFragment();
        collectFragment.callback = new ExchangeBackHandler(this);

        exchangeFragment = new ExchangeFragment();
        exchangeFragment.callback = new ExchangeBackHandler(this);

        // A third ExchangeBackHandler instance receives navigation bar changes.
        binding.navigateBar.setOnValueChangeListener(new ExchangeBackHandler(this));

        collectViewModel=new ViewModelProvider(this).get(CollectViewModel.class);
        collectViewModel.collectData.observe(this,new CollectGiftObserver(this,0));
        // The getCollectGift result goes into collectData, whose tag-0 observer is already attached.
        AdUtils.request(collectViewModel.collectData,collectViewModel.getOldApi().getCollectGift(),collectViewModel.collectError);

        lotteryViewModel=new ViewModelProvider(this).get(LotteryViewModel.class);
        lotteryViewModel.rewardData.observe(this,new CollectGiftObserver(this,1));
        // Rewards are loaded under the COLLECT key and handled by CollectGiftObserver tag 1.
        lotteryViewModel.loadRewards("COLLECT");

    }

    public final void showFragment(int step) {
        currentStep = step;
        FragmentManager fragmentManager= getSupportFragmentManager();
        // Only step 1 adds collectFragment; any other value adds exchangeFragment. The tags
        // checkOne and checkTwo are the same names used on the check-in page.
        if(step==1){
            fragmentManager.beginTransaction().add(R.id.container_view, collectFragment, "checkOne").commit();
        }else{
            fragmentManager.beginTransaction().add(R.id.container_view,exchangeFragment, "checkTwo").commit();

        }
    }

    public        boolean ready = true;

    public CollectViewModel collectViewModel;

    public LotteryViewModel lotteryViewModel;

    public int selectedIndex=0;

}
