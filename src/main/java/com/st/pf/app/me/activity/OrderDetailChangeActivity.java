/*
 * Shows the detail and confirmation screen for one exchange order. It rebuilds a
 * SkinExchangeDetailModel from the JSON in the "model" Intent extra and reads the "type" extra. It
 * then fills the cover image, title and current user name, and builds an agreement line with a
 * clickable span. Nine views get an OrderDetailClickListener, each with its own index from 0 to 8.
 * A FeedObserver tagged 9 watches ExchangeRecordViewModel.exchangeResult. The selection and
 * exchange state is kept in public fields on this activity.
 */
package com.st.pf.app.me.activity;

import app.ui.callback.FeedObserver;
import app.binding2.OrderDetailChangeBinding;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;
import com.st.pf.common.vo.UserModel;
import app.ui2.BaseActivity;
import viewmodels.ExchangeRecordViewModel;
import actions.OrderDetailClickListener;
import actions.AgreementClickableSpan;
import util.AdUtils;

import android.os.Bundle;
import android.os.Handler;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.hxb.sl.R;

import java.lang.ref.WeakReference;

//兑换
public class OrderDetailChangeActivity extends BaseActivity {

    public OrderDetailChangeBinding binding;

    public final String[] channelTypes = new String[]{"WECHAT", "QQ", "OTHER"};
    public final String[] platforms = new String[]{"IOS", "ANDROID"};
    public int selectedIndex = 0;
    public SkinExchangeDetailModel skinExchangeDetail;
    /**
     * Starts at 1 and is overwritten in onCreate from the "type" extra, which also falls back to 1
     * when absent.
     */
    public int exchangeType = 1;

    public ExchangeRecordViewModel exchangeRecordViewModel;

    @Override public final void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_me_order_detail_change_activity);

        binding.titleBar.activityRef = new WeakReference<>(this);

        binding.titleBar.backIcon.setColorFilter(android.graphics.Color.BLACK);


        String json = getIntent().getStringExtra("model");

        // Requires the "model" extra to hold SkinExchangeDetailModel JSON: with no extra, fromJson
        // returns null and the field reads that follow cannot run.
        skinExchangeDetail = new Gson().fromJson(json, SkinExchangeDetailModel.class);
        exchangeType = getIntent().getIntExtra("type", 1);

        UserModel userModel = UserModel.getInstance();
        // The cover is loaded only when an image is present; otherwise the layout's own image
        // stays.
        if (skinExchangeDetail.image != null) {
            AdUtils.loadImage(binding.imageCover, skinExchangeDetail.image);
        }
        binding.textTitle.setText(skinExchangeDetail.title);
        binding.textUserName.setText(userModel.name);
        String text = "我已阅读并同意《兑换规则》";
        SpannableStringBuilder msg = new SpannableStringBuilder(text);
        // The span covers indices 7 up to but not including 13 of the 13-character text, which is
        // exactly 《兑换规则》; if the text changes, these offsets must change with it.
        msg.setSpan(new AgreementClickableSpan(0, this), 7, 13, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        binding.agreementLayout.text.setText(msg);
        // LinkMovementMethod lets taps reach the ClickableSpan, and the transparent highlight
        // hides the colour flash on press.
        binding.agreementLayout.text.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementLayout.text.setHighlightColor(android.graphics.Color.TRANSPARENT);

        // Every listener shares one class, so the index passed here is the only way to tell the
        // nine views apart; keep each index unique when adding views.
        binding.getRoot().setOnClickListener(new OrderDetailClickListener(this, 0));
        binding.btnClose.setOnClickListener(new OrderDetailClickListener(this, 1));
        binding.btnCancel.setOnClickListener(new OrderDetailClickListener(this, 2));
        binding.btnConfirm.setOnClickListener(new OrderDetailClickListener(this, 3));
        binding.optionWechat.setOnClickListener(new OrderDetailClickListener(this, 4));
        binding.optionQq.setOnClickListener(new OrderDetailClickListener(this, 5));
        binding.optionOther.setOnClickListener(new OrderDetailClickListener(this, 6));
        binding.optionPlatform.setOnClickListener(new OrderDetailClickListener(this, 7));
        binding.agreementLayout.setOnClickListener(new OrderDetailClickListener(this, 8));

        exchangeRecordViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        // Observing with this activity as lifecycle owner delivers results only while it is active
        // and drops the observer when it is destroyed.
        exchangeRecordViewModel.exchangeResult.observe(this, new FeedObserver(9, this));
    }

    public final String[] shareLabels = new String[]{"QQ", "微信"};
    public final String[] shareChannels = new String[]{"QQ", "WECHAT"};
    public int selectedChannel = 0;
    public int selectedMode = 1;
    public static final int DEFAULT_INDEX = 0;

    public final int maxCount = 2;

    /**
     * Created while the activity is constructed, so it posts to the Looper of the thread that
     * built the activity.
     */
    public final Handler handler = new Handler();
    public boolean enabled = true;
}
