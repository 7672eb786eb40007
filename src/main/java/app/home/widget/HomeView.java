/*
 * Builds the home screen in code as a RelativeLayout with a top background, a search bar holding a
 * search box and a score chip, an activity card, a tab strip, a ViewPager2 and a hidden animated
 * logo. The constructor creates and positions the views, attaches the listeners, and then calls
 * getServiceData, which gets view models scoped to the parent fragment and starts the tab-list and
 * user-info loads. Results come back through HomeDataObserver, and the tab and pager listeners
 * keep each other in step through pageFromTab and pagerSyncEnabled. An EventGotoCreateTab event on
 * the bus reloads the user info.
 */
package app.home.widget;

import util.AdUtils;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.hxb.sl.R;
import com.st.pf.app.home.view.HomeActivityCardView;
import com.st.pf.common.basic.App;
import com.st.pf.common.view.LeftImageRightText;
import com.st.pf.common.vo.EventGotoCreateTab;

import app.events.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;
import observers.ResultObserver;
import viewmodels.HomeCardViewModel;
import viewmodel.HomeViewModel;
import app.ui2.BaseRelativeLayout;

import org.greenrobot.eventbus.ThreadMode;

public final class HomeView extends BaseRelativeLayout {

    /**
     * This fragment scopes the view models, owns the LiveData observations, starts the search
     * activity, supplies the host activity for rewards, and is passed to the pager adapter.
     */
    public final Fragment parentFragment;
    //=======================veiw元素=======================start
    /**
     * 最上层背景
     */
    public ImageView topBackground;
    /**
     * 头部搜索容器
     */
    public RelativeLayout searchBarLayout;
    /**
     * 搜索框
     */
    public LeftImageRightText searchView;
    /**
     * 积分信息view
     */
    public LeftImageRightText scoreView;
    /**
     * Logo图标
     */
    public ImageView logoImage;
    /**
     * tab容器
     */
    public RelativeLayout tabContainer;
    /**
     * 标签页
     */
    public TabLayout tabLayout;
    /**
     * 内容容器
     */
    public RelativeLayout contentContainer;
    /**
     * pager滑动组件
     */
    public ViewPager2 viewPager;
    /**
     * 活动卡片
     */
    public HomeActivityCardView activityCard;
    //=======================veiw元素=======================end

    public HomeViewModel homeViewModel;

    /**
     * 首次页面选中标记
     */
    public boolean pageFromTab = true;
    /**
     * tab与pager是否联动控制
     */
    public boolean pagerSyncEnabled;
    /**
     * 防抖
     */
    public final Handler handler = new Handler();
    /**
     * This is a shared guard for searchView and scoreView. SearchClickListener clears it and a
     * ClickUnlockTask posted on handler restores it after 1000 ms, so a tap on either button locks
     * both for that time.
     */
    public boolean clickEnabled = true;

    /**
     * Set in getServiceData. getUserInfo relies on it already being set when an event arrives.
     */
    public HomeCardViewModel cardViewModel;

    public static final int defaultIndex = 0;
    //标签页选中/未选中时的样式
    public static void updateTabStyle(HomeView self,TabLayout.Tab tab, boolean flag) {
        // Selected tabs get 16sp bold text in demo_title and show img_view as the marker.
        // Unselected tabs get 13sp normal text in demo_80_title and hide the marker with
        // INVISIBLE, which keeps its space so the tab width stays the same. The tab needs a custom
        // view holding text_view and img_view, like the one HomeDataObserver inflates, or the
        // lookups fail.
        if (flag) {
            View view = tab.getCustomView();
            TextView tv = (TextView) view.findViewById(R.id.text_view);
            tv.setTextSize(16);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tv.setTextColor(ContextCompat.getColor(self.getContext(), R.color.demo_title));
            //选中状态
            ImageView img = view.findViewById(R.id.img_view);
            img.setVisibility(View.VISIBLE);
        } else {
            View view = tab.getCustomView();
            TextView tv = (TextView) view.findViewById(R.id.text_view);
            tv.setTextSize(13);
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            tv.setTextColor(ContextCompat.getColor(self.getContext(), R.color.demo_80_title));
            ImageView img = view.findViewById(R.id.img_view);
            img.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Builds the views, wires the listeners and starts the data loads from the constructor, so the
     * fragment must already be usable as a ViewModel and lifecycle owner when it is called.
     */
    public HomeView(Context context, Fragment parentFragment) {
        super(context);
        this.parentFragment = parentFragment;
        this.pagerSyncEnabled = true;
        // The isRegistered check skips registration when this object is already subscribed, so
        // registering the same object twice is avoided.
        if(!EventBusHolder.getInstance().isRegistered(this)){
            EventBusHolder.getInstance().register(this);
        }

        int margin = AdUtils.dp2px(15.f);
        // RelativeLayout rules such as BELOW and LEFT_OF refer to siblings by id, so every view
        // another rule points at gets a generated id. Views placed only by parent rules or by
        // sharing params, such as topBackground, tabLayout, viewPager and logoImage, get none.
        setId(View.generateViewId());
        // top
        searchBarLayout = new RelativeLayout(this.context);
        searchBarLayout.setId(View.generateViewId());

        topBackground = new ImageView(this.context);

        searchView = new LeftImageRightText(this.context);
        searchView.setId(View.generateViewId());

        scoreView  = new LeftImageRightText(this.context);
        scoreView.setId(View.generateViewId());
        // tab
        tabContainer = new RelativeLayout(this.context);
        tabContainer.setId(View.generateViewId());

        tabLayout = new TabLayout(this.context);
        // 隐藏指示器
        tabLayout.setSelectedTabIndicatorHeight(0);

        // card
        activityCard = new HomeActivityCardView(this.context);
        activityCard.setId(View.generateViewId());
        contentContainer = new RelativeLayout(this.context);
        contentContainer.setId(View.generateViewId());

        viewPager = new ViewPager2(this.context);

        logoImage = new ImageView(this.context);

        // 耀眼LOGO
        RelativeLayout.LayoutParams paramsLogoImage = new RelativeLayout.LayoutParams(100, 100);
        // The logo box is sized and offset in raw pixels (100 by 100, with 50 from the right and
        // 200 from the bottom) rather than through dp2px like the other views. It starts GONE, so
        // the scale animation runs on a view that is not drawn.
        paramsLogoImage.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
        paramsLogoImage.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        paramsLogoImage.rightMargin = 50;
        paramsLogoImage.bottomMargin = 200;
        logoImage.setImageResource(R.mipmap.logo);
        logoImage.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this.context, R.anim.common_basic_animation_scale);
        logoImage.setAnimation(animation);
        animation.start();

        RelativeLayout.LayoutParams paramsSearchBar = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, AdUtils.dp2px(30.f));
        // 状态栏高度
        int statusBarHeight = (int) App.appContext.getResources().getDimension(R.dimen.dp_24);
        // Falls back to the dp_24 dimension when the platform status_bar_height resource is
        // missing (getIdentifier returns 0) or the lookup throws. The search bar then sits that
        // height plus AdUtils.dp2px(10) below the top.
        try {
            int id = this.context.getResources().getIdentifier("status_bar_height", "dimen", "android");
            if (id > 0) {
                statusBarHeight = this.context.getResources().getDimensionPixelSize(id);
            }
        } catch (Exception e) {
            // ignore
        }
        // The search bar has no vertical rule, so it sits at the top of this layout, pushed down
        // by this margin.
        paramsSearchBar.topMargin = AdUtils.dp2px(10) + statusBarHeight;
        searchBarLayout.setLayoutParams(paramsSearchBar);

        RelativeLayout.LayoutParams paramsTopBg = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, AdUtils.dp2px(129.f));
        // The 129dp background is added first, so the search bar and the card added after it draw
        // over it.
        paramsTopBg.addRule(RelativeLayout.ALIGN_PARENT_TOP);
        paramsTopBg.addRule(RelativeLayout.ALIGN_PARENT_LEFT);
        topBackground.setImageResource(R.mipmap.image_home_top_bg);
        topBackground.setScaleType(ImageView.ScaleType.CENTER_CROP);
        topBackground.setLayoutParams(paramsTopBg);
        // 搜索框样式设置
        RelativeLayout.LayoutParams paramsSearchView = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, AdUtils.dp2px(30.f));
        paramsSearchView.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsSearchView.leftMargin = margin;
        paramsSearchView.rightMargin = margin;
        // With MATCH_PARENT width, LEFT_OF makes the search box fill the space left of the score
        // chip without overlapping it. This rule needs scoreView's id, which was set above.
        paramsSearchView.addRule(RelativeLayout.LEFT_OF, scoreView.getId());
        searchView.setBackground(AdUtils.getDrawable(R.drawable.shape_search_edit_bg));

        // This cast assumes LeftImageRightText gives its icon RelativeLayout params; any other
        // params type would throw ClassCastException.
        RelativeLayout.LayoutParams paramsSearchIcon = (RelativeLayout.LayoutParams) searchView.icon.getLayoutParams();
        paramsSearchIcon.width = AdUtils.dp2px(15.f);
        paramsSearchIcon.height = AdUtils.dp2px(15.f);
        paramsSearchIcon.leftMargin = margin;
        searchView.icon.setLayoutParams(paramsSearchIcon);
        searchView.text.setText("搜索你想要的皮肤");
        searchView.text.setTextSize(14.f);
        searchView.text.setTextColor(getResources().getColor(R.color.demo_20_title));
        searchView.icon.setImageResource(R.mipmap.ic_search);

        // 积分框样式
        RelativeLayout.LayoutParams paramsScoreView = new RelativeLayout.LayoutParams(
                LayoutParams.WRAP_CONTENT, AdUtils.dp2px(30.f));
        paramsScoreView.rightMargin = margin;
        paramsScoreView.addRule(RelativeLayout.CENTER_VERTICAL);
        paramsScoreView.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        RelativeLayout.LayoutParams paramsScoreIcon = (RelativeLayout.LayoutParams) scoreView.icon.getLayoutParams();
        paramsScoreIcon.width = AdUtils.dp2px(26.f);
        paramsScoreIcon.height = AdUtils.dp2px(22.f);
        paramsScoreIcon.leftMargin = AdUtils.dp2px(9.f);
        // These params are changed in place without setLayoutParams. The change still applies
        // because the view has not been laid out yet when the constructor runs.
        RelativeLayout.LayoutParams paramsScoreText = (RelativeLayout.LayoutParams) scoreView.text.getLayoutParams();
        paramsScoreText.rightMargin = AdUtils.dp2px(9.f);
        scoreView.icon.setLayoutParams(paramsScoreIcon);
        scoreView.setBackground(AdUtils.getDrawable(R.drawable.shape_search_edit_bg));
        scoreView.text.setText("0");
        scoreView.text.setTextSize(13.f);
        scoreView.text.setTextColor(getResources().getColor(R.color.demo_score_color));
        scoreView.icon.setImageResource(R.mipmap.icon_xinzengbi);


        // tab 标签页
        RelativeLayout.LayoutParams paramsTab = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, AdUtils.dp2px(22));
        // The vertical order comes from a chain of BELOW rules: search bar, then activity card,
        // then tab container, then content and pager. The order of the addView calls below
        // therefore sets only the drawing order, not the position.
        paramsTab.addRule(RelativeLayout.BELOW, activityCard.getId());
        paramsTab.topMargin = AdUtils.dp2px(15.f);
        // tab 头部静态标签页 布局

        RelativeLayout.LayoutParams paramsTabLayout = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        //属性设置
        //tab模式
        tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
        //tab靠左排列
        tabLayout.setTabGravity(TabLayout.GRAVITY_START);
        //TAB绑定样式
        tabContainer.setLayoutParams(paramsTab);
        tabContainer.addView(tabLayout,paramsTabLayout);

        // card
        RelativeLayout.LayoutParams paramsActivityCard = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, AdUtils.dp2px(126));
        paramsActivityCard.addRule(RelativeLayout.BELOW, searchBarLayout.getId());
        paramsActivityCard.topMargin = AdUtils.dp2px(15.f);

        activityCard.setLayoutParams(paramsActivityCard);

        // content
        RelativeLayout.LayoutParams paramsContent = new RelativeLayout.LayoutParams(
                LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        // The content area keeps a 50dp bottom margin, so it ends 50dp above the bottom of this
        // layout.
        paramsContent.addRule(RelativeLayout.BELOW, tabContainer.getId());
        paramsContent.topMargin = AdUtils.dp2px(15.f);
        paramsContent.bottomMargin = AdUtils.dp2px(50.f);
        contentContainer.setLayoutParams(paramsContent);

        // viewPager shares this same params object with contentContainer, so both fill the same
        // area under the tabs and a change to one affects both. viewPager is added later, so it
        // draws on top.
        viewPager.setLayoutParams(paramsContent);

        // 顶部背景
        this.addView(topBackground);
        // 搜索容器样式
        this.addView(searchBarLayout);
        // 标签页
        this.addView(tabContainer);
        // 活动卡片
        this.addView(activityCard);
        // 主容器
        this.addView(contentContainer);
        this.addView(viewPager);

        this.addView(logoImage,paramsLogoImage);
        // 搜索
        searchView.setOnClickListener(new SearchClickListener(this, 0));
        // 加积分
        scoreView.setOnClickListener(new SearchClickListener(this, 1));
        searchBarLayout.addView(searchView,paramsSearchView);
        searchBarLayout.addView(scoreView,paramsScoreView);
        // 标签页切换监听
        tabLayout.addOnTabSelectedListener(new TabSelectListener(this));
        // 分页卡滑动切换监听事件
        viewPager.registerOnPageChangeCallback(new PageChangeListener(this));
        // This call comes last, after every listener is attached, because the data it loads adds
        // tabs and sets the pager adapter, and that fires the tab and page listeners.
        getServiceData();
    }

    private void getServiceData() {
        // Scoping to parentFragment means a new HomeView built while that fragment lives reuses
        // the same HomeViewModel and HomeCardViewModel along with their LiveData. Each LiveData is
        // observed before its load is started.
        ViewModelProvider viewModelProvider = new ViewModelProvider(this.parentFragment);
        //tab
        this.homeViewModel = viewModelProvider.get(HomeViewModel.class);
        // 数据更新观察
        homeViewModel.tabList.observe(this.parentFragment, new HomeDataObserver(this, 0));
        // 执行方法
        AdUtils.request(homeViewModel.tabList, homeViewModel.getOldApi().postSkinGames(), homeViewModel.extra);
        // card
        this.cardViewModel = viewModelProvider.get(HomeCardViewModel.class);
        // Kind 1 sends the profile through HomeDataObserver's user branch, which fills UserModel
        // and updates the score text.
        cardViewModel.userInfo.observe(this.parentFragment, new HomeDataObserver(this, 1));
        cardViewModel.countdownData.observe(this.parentFragment, new ResultObserver(10));
        // getUserInfo repeats this same pair of calls when an EventGotoCreateTab arrives.
        cardViewModel.loadData();
        cardViewModel.refreshCountdown();
    }

    // 收到事件后刷新用户信息
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getUserInfo(EventGotoCreateTab event) {
        // This runs on the main thread as ThreadMode.MAIN requests. The reloaded user info reaches
        // the observers registered in getServiceData, so the score view refreshes with no new
        // observer.
        cardViewModel.loadData();
        cardViewModel.refreshCountdown();
    }

}
