/*
 * User profile payload deserialized by Gson; one instance can be stored in ThirdAuthPlatform as
 * login authorization info. Missing int, long and boolean keys read as 0 or false. The Integer
 * fields stay null, so newAddCredit and joinActivityCount can tell an absent value from zero.
 * Money and credit balances arrive as strings, while readyToExpireCredit is an int.
 */
package com.st.pf.common.vo;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 *  获取用户信息
 */
public class UserGetInfo {

    @SerializedName("name")
    public String name;

    @SerializedName("nickname")
    public String nickname;

    @SerializedName("description")
    public String description;

    @SerializedName("realname")
    public String realname;

    @SerializedName("code")
    public String code;

    @SerializedName("gender")
    public int gender;

    /** 皮肤色调 1 -> 浅色 2 -> 深色 */
    @SerializedName("activation")
    public int activation;

    /** 不为0时才出现的字段 */
    @SerializedName("availableMoney")
    public String availableMoney;

    /** 本月累计剩余金额 */
    @SerializedName("availableMoneyStr")
    public String availableMoneyStr;

    /** 不为0时才出现的字段 */
    @SerializedName("newAddMoney")
    public String newAddMoney;

    @SerializedName("email")
    public String email;

    @SerializedName("point")
    public int point;

    @SerializedName("level")
    public int level;

    /**
     * id and userId are separate longs read from different keys; both are 0 when missing.
     */
    @SerializedName("id")
    public long id;

    @SerializedName("userId")
    public long userId;

    @SerializedName("uid")
    public String uid;

    /** 提交实名时必须要传的参数 */
    @SerializedName("identifyNumber")
    public String identifyNumber;

    /** 提交实名时必须要传的参数 */
    @SerializedName("mobile")
    public String mobile;

    @SerializedName("avatar")
    public String avatar;

    @SerializedName("bgimg")
    public String bgimg;

    /**
     * Kept as raw text, and no date parsing happens here.
     */
    @SerializedName("levelExpireTime")
    public String levelExpireTime;

    @SerializedName("currentGrowth")
    public int currentGrowth;

    /**
     * Arrives as a string, while currentGrowth is an int.
     */
    @SerializedName("toNextLevel")
    public String toNextLevel;

    @SerializedName("todayWorkCount")
    public int todayWorkCount;

    @SerializedName("isAgreed")
    public int isAgreed;

    @SerializedName("mediaAccountCount")
    public long mediaAccountCount;

    @SerializedName("totalMaterialCount")
    public int totalMaterialCount;

    /** 未使用的积分(积分余额) */
    @SerializedName("currentCredit")
    public String currentCredit;

    /** 即将过期积分 */
    @SerializedName("readyToExpireCredit")
    public int readyToExpireCredit;

    /** 未使用积分(payMoney > 0 时 返回) */
    @SerializedName("currentCreditStr")
    public String currentCreditStr;

    /** 已经赚取积分(payMoney > 0 时 返回) */
    @SerializedName("newAddCredit")
    public Integer newAddCredit;

    @SerializedName("joinActivityCount")
    public Integer joinActivityCount;

    /**
     * Reads as false when the key is missing.
     */
    @SerializedName("isWithin7Days")
    public boolean isWithin7Days;

    /**
     * Starts as an empty string rather than null, and stays so when the key is absent.
     */
    @SerializedName("iconUrl")
    public String iconUrl = "";

    @SerializedName("drawTimes")
    public int drawTimes;

    /**
     * List of integers that is null, not empty, when the key is missing.
     */
    @SerializedName("missionStatus")
    public List<Integer> missionStatus;

    /**
     * Has no SerializedName, so Gson binds it through its field naming policy applied to the name
     * personaliseSwitch.
     */
    public int personaliseSwitch;
}
