/*
 * Runs the search screen. onCreate binds the layout, attaches a text watcher, opens the "my_app"
 * and "history" preference files and observes the view model's search results. On every resume,
 * onResume reads the saved history, a JSON string under "listStr", through Gson into historyList,
 * or hides the history section when nothing is stored. It then rebuilds the history list view and
 * reattaches the editor and button listeners.
 */
package com.st.pf.app.home.activity;

import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.ViewModelProvider;

import app.ads.DebouncedClickListener;
import databinding.ActivitySearchPifuBinding;
import app.ui.callback.FeedObserver;
import app.ui2.BaseActivity;

import com.google.android.flexbox.AlignItems;
import com.google.android.flexbox.FlexDirection;
import com.google.android.flexbox.FlexWrap;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.google.gson.Gson;
import com.hxb.sl.R;
import com.st.pf.app.home.vo.PageListModel;

import search.SearchClickAction;
import search.SearchEditorActionListener;
import search.SearchHistoryAdapter;
import search.SearchTextWatcher;

import listener.SearchListener;

import viewmodel.SearchViewModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import app.ui.handler.ScreenPickListener;

public class SearchPifuActivity extends BaseActivity {

  public ActivitySearchPifuBinding binding;

  public SearchListener listener;

  public SearchViewModel searchViewModel;
  public static final int DEFAULT_MODE = 0;

  public SharedPreferences settingsPrefs;
  public SharedPreferences.Editor settingsEditor;

  public SharedPreferences historyPrefs;
  public SharedPreferences.Editor historyEditor;

  /**
   * Paging starts at 1, not 0.
   */
  public int pageIndex = 1;
  public String searchText = "";
  public boolean isEditing = false;
  public PageListModel pageListModel;
  public SearchHistoryAdapter historyAdapter;
  /**
   * Raw list; it is replaced by whatever Gson parses from the stored JSON, so its element types
   * come from that JSON.
   */
  public List historyList = new ArrayList();
  public Gson gson;
  public String lastQuery;

  public long lastSearchTime = 0;

  @Override
  public final void onCreate(@Nullable Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    binding = DataBindingUtil.setContentView(this, R.layout.app_search_pifu_activity);
    binding.searchEditText.addTextChangedListener(new SearchTextWatcher(this));

    // Each file gets a single editor kept in a field for reuse.
    settingsPrefs = getSharedPreferences("my_app", MODE_PRIVATE);
    settingsEditor = settingsPrefs.edit();

    historyPrefs = getSharedPreferences("history", MODE_PRIVATE);
    historyEditor = historyPrefs.edit();

    searchViewModel = new ViewModelProvider(this).get(SearchViewModel.class);
    searchViewModel.searchData.observe(this, new FeedObserver(3, this));
  }

  @Override
  public final void onResume() {
    System.out.println("searchonResume");
    super.onResume();

    // The "" default covers a missing key, which takes the branch that hides the history section.
    String listStr = historyPrefs.getString("listStr", "");
    gson = new Gson();
    if (listStr != null) {
      // A stored JSON value that parses to null takes the same hiding branch as an empty string.
      if (!listStr.equals("") && gson.fromJson(listStr, List.class) != null) {
        historyList = (gson.fromJson(listStr, List.class));
      } else {
        binding.historyTitle.setVisibility(View.GONE);
        binding.clearHistoryButton.setVisibility(View.GONE);
        binding.historyRecyclerView.setVisibility(View.GONE);
      }
    }

    initHistoryView();// 这是历史记录view
    binding.searchEditText.requestFocus();
    // 设置监听器
    binding.searchEditText.setOnEditorActionListener(new SearchEditorActionListener(this));
    // Each button is wrapped in the debounce listener and told apart by the SearchClickAction
    // index: 0 search, 1 back, 2 clear history.
    binding.searchButton.setOnClickListener(new DebouncedClickListener(new SearchClickAction(this, 0)));
    binding.backButton.setOnClickListener(new DebouncedClickListener(new SearchClickAction(this, 1)));
    binding.clearHistoryButton.setOnClickListener(new DebouncedClickListener(new SearchClickAction(this, 2)));
  }

  /**
   * Reverses historyList in place before handing it to the adapter, so stored [a, b, c] shows as
   * c, b, a. The adapter receives this same list object.
   */
  public final void initHistoryView() {
    Collections.reverse(historyList); // 反转数组顺序
    historyAdapter = new SearchHistoryAdapter(this, historyList, new ScreenPickListener(10, this));

    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(this);
    flexboxLayoutManager.setFlexDirection(FlexDirection.ROW);  //设置主轴排列方式
    flexboxLayoutManager.setFlexWrap(FlexWrap.WRAP); //设置是否换行
    flexboxLayoutManager.setAlignItems(AlignItems.STRETCH); //设置子项的对齐方式
    binding.historyRecyclerView.setLayoutManager(flexboxLayoutManager);
    binding.historyRecyclerView.setAdapter(historyAdapter);
  }
}
