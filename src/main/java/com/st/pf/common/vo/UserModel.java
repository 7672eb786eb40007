/*
 * Process-wide mutable user and ad state, created lazily once through getInstance. It caches one
 * preloaded reward video ad and one feed ad with their loading flags, and links reward ads to ad
 * key strings. It also stores profile fields copied from the server together with daily sign-in,
 * draw and view counters.
 */
package com.st.pf.common.vo;

import com.bytedance.sdk.openadsdk.TTFeedAd;
import com.bytedance.sdk.openadsdk.TTRewardVideoAd;
import com.st.pf.app.me.vo.UserSignGift;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 *  用户
 */
public class UserModel {
    /**
     * Links each reward video ad object to an ad key string, with one key per ad object.
     */
    public Map<TTRewardVideoAd, String> mapAdToAdKey = new HashMap<>();
    /**
     * Preloaded reward video ad; loadingTTReward marks that a load is in flight.
     */
    public TTRewardVideoAd ttRewardVideoAd;
    public boolean loadingTTReward;//正在预加载激励视频广告
    /**
     * Feed ad held together with loadingTTFeed and its feedWidth and feedHeight.
     */
    public TTFeedAd mTTFeedAd;
    public boolean loadingTTFeed;//正在加载视图流
    public int feedWidth, feedHeight;
    public boolean canReShowSplashAd;//是否可点击展示插屏广告
    public String splashAdId;
    public String insertAdId;
    public String rewardAdKey;
    public String packageName;

    public String name;
    public String avatar;
    public String email;
    public String uid;
    public String code;
    public int activation;                        // 皮肤色调 1 - 浅色 2 - 深色

    /**
     * Both preload flags start true, so preloading is allowed until something sets them false.
     */
    public boolean canPreFeed = true;//是否可以预加载 信息流
    public boolean canPreLoadAds = true;//是否可以预加载 广告
    public boolean inMineShowScreenAds = true;//目前在mineFragment页面 是否可以展示全屏广告

    public int countdown; //剩余领取时间
    public long countdownGiftId;//倒计时的礼包id
    public int signDay;//签到的第几天
    public int signed;//是否签到过
    public int dailyDrawTimes;//最多观看抽奖视频数
    public int dailyViewTimes;//最多观看视频数
    public int dailyDraw;//今日剩余抽奖次数
    public int dailyReceive;//今日剩余每日待领取名额
    public int dailyView;//已观看过多少次视频
    public int viewReceive;//已领取访问可得名额
    public int activationLeast;//dailyDraw每日抽奖最低分数要求
    public int score;//剩余积分
    public long id;// 用户id
    /**
     * Sign-in gift list; it is null until assigned.
     */
    public List<UserSignGift> signGiftList;
    public int drawTimes;

    private UserModel() { }

    /**
     * INSTANCE is built when LazyHolder is first loaded, which is the first getInstance call.
     */
    public static class LazyHolder {
        private static final UserModel INSTANCE = new UserModel();

        private LazyHolder() { }
    }

    public static final UserModel getInstance() {
        return LazyHolder.INSTANCE;
    }
}
