/*
 * Builds the profile screen. It inflates the layout, fills a five-slide banner from local images,
 * wires ten click targets, and fires the first requests for orders, exchange records, contacts,
 * the sign-in list, the daily draw and sign-in info. Each request is handed a LiveData that an
 * observer was registered on just before, together with the owning view model's errorMessage, so
 * replies reach MineObserver or ResultObserver instances keyed by distinct integers. On every
 * resume it asks again for user info and fills score, activation, name and avatar from the
 * UserModel singleton. A 120-second countdown is restarted in onStart and cancelled in onPause.
 */
package com.st.pf.app.me;

import util.AdUtils;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import app.ui.handler.ScreenPickListener;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.MineFragmentBinding;
import app.ui.handler.CountDownHelper;
import app.ui2.BaseEventFragment;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.OrdersDTOModel;
import com.st.pf.app.me.vo.BannerInfo;
import com.st.pf.app.me.vo.ContactsModel;
import com.st.pf.app.me.vo.ExchangeRecordDTOModel;
import com.st.pf.common.vo.EventShowFullScreenAds;
import com.st.pf.common.vo.UserModel;
import com.youth.banner.indicator.RectangleIndicator;

import app.events.EventBusHolder;

import java.util.ArrayList;

import mine.MineClickListener;
import mine.MineObserver;

import adapters.BannerAdapter;

import viewmodels.ExchangeRecordViewModel;
import viewmodels.HomeCardViewModel;

import observers.ResultObserver;

import activityviewmodels.OrdersViewModel;

public class MineFragment extends BaseEventFragment {

    public OrdersViewModel ordersViewModel;

    public HomeCardViewModel mineViewModel;

    public MineFragmentBinding binding;

    public ExchangeRecordViewModel exchangeViewModel;

    public static final int DEFAULT_ZERO = 0;

    public Context context;

    /**
     * Current timer, or null when none runs; startCountdown and onPause cancel it and null it out,
     * so a new timer never overlaps an old one.
     */
    public CountDownHelper countdownTimer;
    public final int countdownSeconds = 120; // 120秒
    /**
     * Set back to countdownSeconds on every start, so each countdown begins at 120.
     */
    public int remainingSeconds = 120;
    public final Handler handler = new Handler();

    public ContactsModel contacts;

    public boolean initialLoad = true;

    /**
     * Cancels any running timer before building a new one, so restarts never stack; the span is
     * (120 + 1) * 1000 = 121000 ms, one second longer than countdownSeconds.
     */
    public final void startCountdown() {
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
        remainingSeconds = countdownSeconds;
        countdownTimer = new CountDownHelper(this, (remainingSeconds + 1) * 1000L, 3);
        countdownTimer.start();
    }

    /**
     * Clears the card view model through reset(), then re-requests user info into the same
     * userInfo LiveData that MineObserver code 4 watches.
     */
    @Override
    public final void onAdsUpdated() {
         mineViewModel.reset();
        AdUtils.request(mineViewModel.userInfo,mineViewModel.getOldApi().getUserInfo(),mineViewModel.errorMessage);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.demo_me_fragment_mine, container, false);
        context = getContext();
        // Five slides with ids 0 to 4, taken from the loop index, each bound to its own local
        // image by that index.
        ArrayList<BannerInfo> bannerData = new ArrayList<>();
        for (int i = 0; i < 5; i++) {
            BannerInfo bannerInfo = new BannerInfo();
            bannerInfo.id = i;
            if (i == 0) {
                bannerInfo.photoLocal = R.mipmap.banner_ten_check;
            }
            if (i == 1) {
                bannerInfo.photoLocal = R.mipmap.banner_collection_card;
            }
            if (i == 2) {
                bannerInfo.photoLocal = R.mipmap.banner_zero_reward;
            }
            if (i == 3) {
                bannerInfo.photoLocal = R.mipmap.bannner_luck_pan;
            }
            if (i == 4) {
                bannerInfo.photoLocal = R.mipmap.banner_more_activity;
            }
            bannerData.add(bannerInfo);
        }
        // Banner taps go to ScreenPickListener with code 12; addBannerLifecycleObserver ties the
        // banner to this fragment's lifecycle.
        binding.banner.setAdapter(new BannerAdapter(context, bannerData)).setOnBannerListener(
                new ScreenPickListener(12, this)).addBannerLifecycleObserver(this).setIndicator(new RectangleIndicator(context));

        // Observers use getViewLifecycleOwner() so they detach when the view is destroyed rather
        // than the fragment, and do not pile up when the view is recreated.
        ordersViewModel = new ViewModelProvider(this).get(OrdersViewModel.class);
        ordersViewModel.orders.observe(getViewLifecycleOwner(), new MineObserver(this, 0));
        // First page of orders: curr 1 and limit 10 for the user id held by UserModel; the
        // exchange-record request below uses the same paging and user.
        OrdersDTOModel dtoModel = new OrdersDTOModel();
        dtoModel.curr = 1;
        dtoModel.limit = 10;
        UserModel userModel = UserModel.getInstance();
        dtoModel.userId = userModel.id;
        AdUtils.request(ordersViewModel.orders,ordersViewModel.getOldApi().postOrdersPage(dtoModel),ordersViewModel.errorMessage);
        exchangeViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        exchangeViewModel.records.observe(getViewLifecycleOwner(), new MineObserver(this, 2));
        ExchangeRecordDTOModel exchangeDTO = new ExchangeRecordDTOModel();
        exchangeDTO.curr = 1;
        exchangeDTO.limit = 10;
        exchangeDTO.userId = userModel.id;
        AdUtils.request(exchangeViewModel.records,exchangeViewModel.getOldApi().postExchangeRecords(exchangeDTO),exchangeViewModel.errorMessage);
        exchangeViewModel.contacts.observe(getViewLifecycleOwner(), new MineObserver(this, 3));
        // Contacts need no paging body; the call takes no arguments and reuses the exchange view
        // model's errorMessage.
        AdUtils.request(exchangeViewModel.contacts,exchangeViewModel.getOldApi().getContacts(),exchangeViewModel.errorMessage);


        // HomeCardViewModel feeds three ResultObserver streams (codes 11 to 13) and five
        // MineObserver streams (codes 4 to 7 and 1); userInfo is requested not here but in
        // onResume and onAdsUpdated.
        mineViewModel = new ViewModelProvider(this).get(HomeCardViewModel.class);
        mineViewModel.signInfo.observe(getViewLifecycleOwner(), new ResultObserver(11));
        mineViewModel.cards.observe(getViewLifecycleOwner(), new ResultObserver(12));
        mineViewModel.tasks.observe(getViewLifecycleOwner(), new ResultObserver(13));
        mineViewModel.userInfo.observe(getViewLifecycleOwner(), new MineObserver(this, 4));
        mineViewModel.levelInfo.observe(getViewLifecycleOwner(), new MineObserver(this, 5));
        mineViewModel.noticeInfo.observe(getViewLifecycleOwner(), new MineObserver(this, 6));
        mineViewModel.incomeInfo.observe(getViewLifecycleOwner(), new MineObserver(this, 7));
        mineViewModel.overview.observe(getViewLifecycleOwner(), new MineObserver(this, 1));
        //请求接口
        //刷新数据
        AdUtils.request(mineViewModel.cards,mineViewModel.getOldApi().postSignList(),mineViewModel.errorMessage);
        AdUtils.request(mineViewModel.tasks,mineViewModel.getOldApi().getDailyDraw(),mineViewModel.errorMessage);
        AdUtils.request(mineViewModel.signInfo,mineViewModel.getOldApi().getSignInfo(),mineViewModel.errorMessage);


        // Ten click targets share one listener class, told apart by the indexes 0 to 9.
        binding.primaryCard.clickArea.setOnClickListener(new MineClickListener(this,0));
        binding.secondaryCard.clickArea.setOnClickListener(new MineClickListener(this,1));
        binding.actionRow.startButton.setOnClickListener(new MineClickListener(this,2));
        binding.actionRow.endButton.setOnClickListener(new MineClickListener(this,3));
        binding.scoreItem.setOnClickListener(new MineClickListener(this,4));
        binding.menuView.setOnClickListener(new MineClickListener(this,5));
        binding.optionView.setOnClickListener(new MineClickListener(this,6));
        binding.avatarItem.setOnClickListener(new MineClickListener(this,7));
        binding.linkView.setOnClickListener(new MineClickListener(this,8));
        binding.entryView.setOnClickListener(new MineClickListener(this,9));

        // The flag is cleared before the event is posted, so one setting of the flag yields one
        // full-screen ad event even if the view is created again.
        if (UserModel.getInstance().inMineShowScreenAds) {
            UserModel.getInstance().inMineShowScreenAds = false;
            EventBusHolder.getInstance().post(new EventShowFullScreenAds());
        }

        return binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
      // Runs on every resume, including the first one after onCreateView, so user info is asked
      // for again whenever the screen comes back.
      AdUtils.request(mineViewModel.userInfo,mineViewModel.getOldApi().getUserInfo(),mineViewModel.errorMessage);
        UserModel userModel = UserModel.getInstance();
        // Concatenating with an empty string passes a CharSequence; an int passed to setText would
        // be read as a string resource id. These views show whatever UserModel holds at this
        // moment.
        binding.scoreItem.valueText.setText(""+userModel.score);
        binding.activationItem.valueText.setText(""+userModel.activation);
        binding.nameText.setText(userModel.name);
        AdUtils.loadImage(binding.avatarItem.rightImage,userModel.avatar);
    }


    /**
     * Stops the countdown when the fragment leaves the foreground; only onStart starts another
     * one.
     */
    @Override
    public final void onPause() {
        super.onPause();
        if (countdownTimer != null) {
            countdownTimer.cancel();
            countdownTimer = null;
        }
    }


    @Override
    public final void onDestroy() {
        super.onDestroy();
    }
    /**
     * Starts a fresh 120-second countdown each time the fragment becomes visible, after the base
     * class's own onStart.
     */
    @Override
    public final void onStart() {
        super.onStart();
        startCountdown();
    }

}
