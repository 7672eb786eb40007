/*
 * Order detail screen keyed by the modelId intent extra. It observes the exchange detail with
 * OrderObserver 0 and a REMIND exchange list with OrderObserver 1, then fetches the detail through
 * onAdsReady in onCreate and again on every onResume. drawStatusSteps paints a five-stage progress
 * track into stepsLayout: a full-width grey bar, a gold bar whose width grows with status, and a
 * dot and a label for each stage. The two buttons share OrderClickListener, told apart by codes 0
 * and 1.
 */
package com.st.pf.app.me.activity;

import util.AdUtils;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import bindings.OrderDetailBinding;
import app.ui2.BaseActivity;

import com.hxb.sl.R;
import com.st.pf.app.activite.vo.SkinExchangeDetailModel;

import meactions.OrderClickListener;
import meactions.OrderObserver;

import java.lang.ref.WeakReference;

import viewmodels.ExchangeRecordViewModel;

import activityviewmodels.SceneExchangesViewModel;

public class OrderDetailActivity extends BaseActivity{

    public OrderDetailBinding binding;

    public ExchangeRecordViewModel orderViewModel;

    public SceneExchangesViewModel remindViewModel;

    public static final int DEFAULT_ZERO = 0;

    /**
     * Read from the intent; it is 0 when the extra is missing, and that 0 is still sent to
     * getExchangeInfo.
     */
    public long modelId = 0L;

    public SkinExchangeDetailModel detail;

    public final Handler handler = new Handler();

    public boolean isLoading = true;

    public int currentStatus = 0;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.demo_me_order_detail_activity);
        binding.navigateBar.activityRef = new WeakReference<>(this);
        binding.navigateBar.backIcon.setColorFilter(android.graphics.Color.BLACK);
        binding.statusCard.badgeView.setBackground(getResources().getDrawable(R.drawable.app_fcf05d_color_radius_15));
        Intent intent = getIntent();
        modelId = intent.getLongExtra("modelId", 0L);
        orderViewModel = new ViewModelProvider(this).get(ExchangeRecordViewModel.class);
        orderViewModel.orderDetail.observe(this, new OrderObserver(this, 0));
        remindViewModel = new ViewModelProvider(this).get(SceneExchangesViewModel.class);
        remindViewModel.exchanges.observe(this, new OrderObserver(this, 1));
        // Asks for exchanges of kind REMIND; exchanges is observed by OrderObserver 1 just above.
        remindViewModel.loadExchanges("REMIND");
          onAdsReady();
        binding.primaryButton.setOnClickListener(new OrderClickListener(this, 0));
        binding.secondaryButton.setOnClickListener(new OrderClickListener(this, 1));
    }

    /**
     * Asks for the detail again each time the screen comes back.
     */
    @Override
    public final void onResume() {
        super.onResume();
        onAdsReady();
    }

    /**
     * Requests the exchange info for modelId into orderDetail, the LiveData that OrderObserver 0
     * watches.
     */
    @Override
    public final void onAdsReady() {
        AdUtils.request(orderViewModel.orderDetail,orderViewModel.getOldApi().getExchangeInfo(modelId),orderViewModel.errorMessage);
    }

    /**
     * Removes previous children first, so repeated calls redraw instead of stacking views.
     * Children are added as background line, gold line, then dots and labels, so later ones draw
     * over earlier ones.
     */
    public final void drawStatusSteps(int status) {
        binding.stepsLayout.removeAllViews();
        int screenWidth = getScreenWidth();
        // Track width minus 40dp on each side, split into four gaps between five stops; e.g. a
        // 1080 px screen with dp2px(40) = 120 gives (1080 - 240) / 4 = 210 px.
        int stepWidth = (screenWidth - AdUtils.dp2px(40.0f) * 2) / 4;

        // 背景线
        View grayLine = new View(this);
        RelativeLayout.LayoutParams grayParams = new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT, AdUtils.dp2px(10.0f)
        );
        grayParams.topMargin = AdUtils.dp2px(5.0f); // 垂直居中
        grayLine.setBackground(getResources().getDrawable(R.drawable.shape_20_fcf05d_radius_16_border_1));
        binding.stepsLayout.addView(grayLine, grayParams);

        // 金色线（根据status填充）
        View yellowLine = new View(this);
        // Status 4 or 5 fills the whole track; otherwise the gold bar ends half a step past stop
        // number status. With stepWidth 210, status 2 gives 210 * 2 + 105 = 525 px and status 0
        // gives 105 px.
        int yellowWidth = (status == 5 || status == 4) ? RelativeLayout.LayoutParams.MATCH_PARENT : (stepWidth * status + stepWidth / 2);
        RelativeLayout.LayoutParams yellowParams = new RelativeLayout.LayoutParams(
                yellowWidth, AdUtils.dp2px(10.0f)
        );
        yellowParams.topMargin = AdUtils.dp2px(5.0f);
        yellowLine.setBackground(getResources().getDrawable(R.drawable.shape_fcf05d_radius_16_border_1));
        binding.stepsLayout.addView(yellowLine, yellowParams);

        String[] stepTexts = {"准备发货", "信息核对", "订单备货", "发货中", "发货成功"};
        for (int i = 0; i < 5; i++) {
            // 圆点
            View dot = new View(this);
            RelativeLayout.LayoutParams dotParams = new RelativeLayout.LayoutParams(
                    AdUtils.dp2px(20.0f), AdUtils.dp2px(20.0f)
            );

            // The first dot sits at the left edge and the last is pinned right; middle dots start
            // at stepWidth * i - 10dp + 20dp. E.g. i = 1 with stepWidth 210, dp2px(10) = 30 and
            // dp2px(20) = 60 gives 210 - 30 + 60 = 240 px.
            if (i== 0)
                dotParams.leftMargin = 0;
            else if (i == 4)
                dotParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            else
                dotParams.leftMargin = stepWidth * i - AdUtils.dp2px(10.0f) + AdUtils.dp2px(20.0f);

            dot.setBackground(getResources().getDrawable(R.drawable.shape_fcf05d_radius_16_border_1));
            binding.stepsLayout.addView(dot, dotParams);
            TextView  textView= new TextView(this);
            RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(
                    AdUtils.dp2px(45.0f), AdUtils.dp2px(15.0f));
            // Labels are 45dp wide. Middle ones hold centred text whose left edge is stepWidth * i
            // - 23dp + 20dp; e.g. i = 2 with dp2px(23) = 69 and dp2px(20) = 60 gives 420 - 69 + 60
            // = 411 px.
            if (i== 0)
                textParams.leftMargin = 0;
            else if (i == 4) {
                // The last label ends flush with the right edge.
                textView.setTextAlignment(View.TEXT_ALIGNMENT_VIEW_END);
                textParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
            }
            else {
                textView.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                textParams.leftMargin = stepWidth * i - AdUtils.dp2px(23.0f) + AdUtils.dp2px(20.0f);
            }
            // 底部外部 margin bottom=0dp（组件在底部）
            textParams.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            textView.setTextColor(getResources().getColor(R.color.demo_subTitle));
            // setTextSize with a bare number uses scaled-pixel units, the TextView default.
            textView.setTextSize(11);
            textView.setText(stepTexts[i]);
            binding.stepsLayout.addView(textView, textParams);
        }
    }
}
