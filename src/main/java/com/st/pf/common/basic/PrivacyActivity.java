/*
 * Shows a web page named by the caller's url extra, with its title taken from the title extra.
 * When no title extra is given, the title comes from the string resource id in titleInt. The page
 * load is issued before the WebView settings below are changed. The back button's clicks go to
 * ScreenClickListener with id 14.
 */
package com.st.pf.common.basic;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.webkit.WebSettings;

import androidx.databinding.DataBindingUtil;
import app.ui.handler.ScreenClickListener;

import com.hxb.sl.R;

import app.ui2.BaseActivity;
import app.ui2.PlainWebViewClient;

import databinding.PrivacyBinding;

public class PrivacyActivity extends BaseActivity {
    /**
     * 页面状态：默认
     */
    public final static int stateDefault = 0;
    /**
     * 布局插件
     */
    public PrivacyBinding binding;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar();
        setStatusBarDarkMode();
        binding = DataBindingUtil.setContentView(this, R.layout.common_basic_privacy_activity);
        // 1、解析外部的数据
        Intent intent = getIntent();
        Bundle data = intent.getExtras();
        // 2、解析外部数据，网址和标题
        if (data != null) {
            String url = data.getString("url");
            String title = data.getString("title");
            // 3、显示数据
            binding.webView.loadUrl(url);
            if (title == null) {
                // 4、根据资源ID设置标题
                binding.titleView.setText(data.getInt("titleInt"));
            } else {
                binding.titleView.setText(title);
            }
        }

        binding.backButton.setColorFilter(Color.BLACK);


        WebSettings webSettings = binding.webView.getSettings();
        // Narrow columns with a wide viewport fit text columns to the screen width.
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setUseWideViewPort(true);
        webSettings.setJavaScriptEnabled(true);
        // Setting a client means page navigation is handled by PlainWebViewClient instead of the
        // WebView's default handling.
        binding.webView.setWebViewClient(new PlainWebViewClient());
        binding.backButton.setOnClickListener(new ScreenClickListener(14, this));

    }
}
