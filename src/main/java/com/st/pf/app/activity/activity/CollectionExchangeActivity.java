/*
 * Shows the collection exchange list. onCreate hides the empty view, shows the content layout and
 * adds a CollectionGridView built with the value 10. It also installs a three-line marquee and
 * routes the back button to ScreenClickListener 4 with this activity. No view model or request is
 * used here.
 */
package com.st.pf.app.activity.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import app.ui.handler.ScreenClickListener;

import app.binding2.ExchangeBaseBinding;
import app.ui2.BaseActivity;
import app.view.CollectionGridView;
import app.widget.ImageSwitchFactory;

import com.hxb.sl.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

public class CollectionExchangeActivity extends BaseActivity {

    public final Handler handler = new Handler();
    public        boolean ready = true;
    public int selectedIndex = 0;

    public ExchangeBaseBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding= DataBindingUtil.setContentView(this,R.layout.demo_activity_collection_exchange_activity);
        binding.navigateBar.activityRef = new WeakReference<>(this);


        // The empty view is hidden without checking for content, so the page always shows the
        // content layout.
        binding.listItemView.emptyView.setVisibility(View.GONE);
        binding.listItemView.contentLayout.setVisibility(View.VISIBLE);


        // The grid is built with the base context rather than the activity and is added in code.
        CollectionGridView      gridAdapter = new CollectionGridView(this.getBaseContext(), 10);
        binding.listItemView.contentLayout.addView(gridAdapter);

        ArrayList<String> values = new ArrayList<>();
        values.add("我是跑马灯1");
        values.add("我不是跑马灯蛤");
        values.add("你猜我是不是跑马灯hhh");

        // Reset to 0 before the marquee factory is installed.
        selectedIndex=0;
        binding.lampBinding.marqueeSwitcher.setFactory(new ImageSwitchFactory(this, values,19));

        binding.backButton.setOnClickListener(new ScreenClickListener(4, this));


    }
}
