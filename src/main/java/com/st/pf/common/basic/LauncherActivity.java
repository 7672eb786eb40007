/*
 * Start screen that shows the privacy dialog on a first run. On later runs it logs the device in
 * and asks the server for app init info and splash-ad settings. Login builds a stable device id
 * once, stores it in MMKV under user_udid, reports register and login events, then posts the id
 * with an MD5 sign. Replies arrive through LiveData watched by LauncherObserver instances told
 * apart by the ids 0, 1 and 2. createAdSlot must run before loadSplashAd, and jumpToMainTab
 * forwards the jumpData extra to MainTabActivity before closing this screen.
 */
package com.st.pf.common.basic;

import util.AdUtils;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.view.ViewGroup;
import android.view.WindowManager;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.ViewModelProvider;

import com.bytedance.applog.AppLog;
import com.bytedance.sdk.openadsdk.AdSlot;
import com.bytedance.sdk.openadsdk.CSJSplashAd;
import com.bytedance.sdk.openadsdk.TTAdLoadType;
import com.bytedance.sdk.openadsdk.TTAdNative;
import com.bytedance.sdk.openadsdk.TTAdSdk;
import com.google.gson.Gson;
import com.hxb.sl.R;
import com.st.pf.common.vo.AdOpenDTOModel;
import com.st.pf.common.vo.AppInitInfoDTOModel;
import com.st.pf.common.vo.UserModel;
import com.tencent.mmkv.MMKV;

import java.security.MessageDigest;
import java.util.HashMap;
import java.util.Locale;
import java.util.UUID;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONException;
import org.json.JSONObject;

import app.ui2.BaseActivity;
import app.ui2.LauncherObserver;
import app.ui2.LauncherSplashLoadListener;
import app.ui2.SplashAdNavigator;
import app.ui2.PrivacyDialogFragment;

import viewmodel.AdViewModel;
import viewmodel.InitViewModel;

import util.CommonUtils;

import databinding.LauncherBinding;

public class LauncherActivity extends BaseActivity {

    public static final int stateDefault = 0;
    public LauncherBinding binding;
    public AdViewModel splashViewModel;
    public TTAdNative adNative;
    public AdSlot adSlot;
    public FragmentManager fragmentManager;
    public InitViewModel initViewModel;
    public CSJSplashAd splashAd;
    public SharedPreferences preferences;

    public final Handler handler = new Handler();

    // 开屏代码位ID
    public String codeId = "";

    public int launchState = 2;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawable(null);
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // 初始化页面变量
        binding = DataBindingUtil.setContentView(this, R.layout.common_basic_launcher_activity);
        fragmentManager = getSupportFragmentManager();
        preferences = getSharedPreferences("my_app", MODE_PRIVATE);

        // 给根布局加入一个fragment，用于显示用户协议，如果是第一次进入的话
        if (preferences.getBoolean("is_first_init", true)) {
            PrivacyDialogFragment protocol = new PrivacyDialogFragment();
            // The dialog is added into rl_root under the tag userProtocol, so it sits over the
            // launcher layout within this activity.
            this.fragmentManager.beginTransaction().add(R.id.rl_root, protocol, "userProtocol").commit();
        } else {
            // 初始化用户数据和App数据
            initUserAndLogin();
            requestAppInit();
        }
    }

    public final void initUserAndLogin() {
        // Set before any request because the login body, requestAppInit and MainTabActivity all
        // read packageName from this shared model.
        UserModel.getInstance().packageName = getApplication().getPackageName();

        initViewModel = new ViewModelProvider(this).get(InitViewModel.class);
        // Id 2 marks the observer for the login reply, as opposed to the 0 and 1 observers set up
        // in requestAppInit.
        initViewModel.loginData.observe(this, new LauncherObserver(this, 2));
        // A stored id is reused as is. The derivation below therefore runs only when MMKV holds no
        // user_udid, which keeps the id stable across launches.
        String uid = MMKV.defaultMMKV().decodeString("user_udid");
        if (uid == null) {
            String imei = "";
            String androidId = "";

            //获取IMEI号
            try {
                TelephonyManager tm = (TelephonyManager) this.getSystemService(Context.TELEPHONY_SERVICE);
                // getDeviceId can throw or return null. Both the catch and the null check further
                // down simply leave imei out of the combined id.
                imei = tm.getDeviceId();
            } catch (Exception e) {
                e.printStackTrace();
            }

            //获取AndroidId
            try {
                androidId = Settings.Secure.getString(this.getContentResolver(), Settings.Secure.ANDROID_ID);
            } catch (Exception e) {
                e.printStackTrace();
            }

            String serial = "";
            try {
                serial = android.os.Build.SERIAL;
            } catch (Exception e) {
                e.printStackTrace();
            }

            String deviceId = "";
            try {
                // The UUID's high bits are the hash of a digit string built from Build field
                // lengths modulo 10, and its low bits are the serial's hash. For example, a MODEL
                // of 12 characters adds the digit 2.
                deviceId = new UUID(("3883756" +
                        Build.BOARD.length() % 10 + Build.BRAND.length() % 10 +
                        Build.DEVICE.length() % 10 + Build.HARDWARE.length() % 10 +
                        Build.ID.length() % 10 + Build.MODEL.length() % 10 +
                        Build.PRODUCT.length() % 10 + Build.SERIAL.length() % 10).hashCode(), Build.SERIAL.hashCode()).toString();
            } catch (Exception e) {
                e.printStackTrace();
            }
            // If building the UUID threw, deviceId is still empty, and this part adds nothing
            // below.
            String compactDeviceId = deviceId.replace("-", "");

            // Non-empty parts are joined in a fixed order: imei, androidId, serial, compact id.
            // Each of the first three is followed by "|". For example, androidId "a1b2", an empty
            // serial and compact id "ff00" give "a1b2|ff00".
            StringBuilder longId = new StringBuilder();

            if (imei != null && imei.length() > 0) {
                longId.append(imei).append("|");
            }
            if (androidId != null && androidId.length() > 0) {
                longId.append(androidId).append("|");
            }
            if (serial != null && serial.length() > 0) {
                longId.append(serial).append("|");
            }
            if (compactDeviceId != null && compactDeviceId.length() > 0) {
                longId.append(compactDeviceId);
            }

            try {
                if (longId.length() > 0) {
                    String encodeString = longId.toString();
                    byte[] resultByte = "".getBytes();

                    try {
                        MessageDigest digest = MessageDigest.getInstance("SHA1");
                        digest.reset();
                        digest.update(encodeString.getBytes("UTF-8"));
                        // SHA-1 yields 20 bytes, so the hex string built below has 40 characters.
                        // If hashing fails, resultByte is empty, uid becomes an empty string, and
                        // the check below swaps in a random UUID.
                        resultByte = digest.digest();
                    } catch (Exception ex) {
                        resultByte = "".getBytes();
                    }
                    longId = new StringBuilder();
                    for (int i = 0; i < resultByte.length; i++) {
                        // Masking turns a negative byte such as -1 into 255, so toHexString gives
                        // "ff" rather than "ffffffff". A single digit gets a leading zero, so 10
                        // becomes "0a".
                        int unsignedByte = resultByte[i] & 0xFF;
                        String hex = Integer.toHexString(unsignedByte);
                        if (hex.length() == 1) {
                            longId.append("0");
                        }
                        longId.append(hex);
                    }
                    // Upper-casing with a fixed locale keeps the id independent of the device's
                    // language setting.
                    uid = longId.toString().toUpperCase(Locale.CHINA);
                }
                // Covers both an empty longId, where every source failed, and a failed hash. In
                // either case a random 32-character UUID becomes the stored id.
                if (uid == null || uid.length() <= 0) {
                    uid = UUID.randomUUID().toString().replace("-", "");
                }
            } catch (Exception e) {
                e.printStackTrace();
                uid = UUID.randomUUID().toString().replace("-", "");
            }
            JSONObject object = new JSONObject();
            try {
                object.put("uid", uid);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            // The register event fires only when a new id is made. The login event below fires on
            // every launch that reaches this method.
            AppLog.onEventV3("grown_attribution_event_register", object);
            MMKV.defaultMMKV().encode("user_udid", uid);
        }
        JSONObject object = new JSONObject();
        try {
            object.put("uid", uid);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        AppLog.onEventV3("grown_attribution_event_login", object);
        // The sign is the MD5 of uid plus a fixed suffix, written as 32 hex characters. If hashing
        // fails, signResult stays null and is still put into the map.
        String str = uid + "hxb-pf";
        String signResult = null;
        try {
            //创建一个提供信息摘要算法的对象，初始化为md5算法对象
            MessageDigest md = MessageDigest.getInstance("MD5");
            //计算后获得字节数组
            byte[] bytes = md.digest(str.getBytes("utf-8"));
            //把数组每一字节转换成16进制连成md5字符串
            StringBuffer sb = new StringBuffer();
            for (int i = 0; i < bytes.length; i++) {
                int bt = bytes[i];
                // Adding 256 maps a byte into 0..255, so bt / 16 and bt % 16 index the high and
                // low digit. For example, -1 becomes 255, giving indexes 15 and 15. HEX_DIGITS
                // must therefore hold at least 16 entries.
                if (bt < 0) {
                    bt += 256;
                }
                String[] hexDigits = CommonUtils.HEX_DIGITS;
                sb.append(hexDigits[bt / 16] + hexDigits[bt % 16]);
            }
            signResult = sb.toString();
        } catch (Exception e) {
            // 签名失败时 sign 为空
        }

        HashMap<String, String> map = new HashMap<>();
        map.put("uid", uid);
        map.put("sign", signResult);
        map.put("packageName", UserModel.getInstance().packageName);
        map.put("channel", "APP_STORE");
        // The map is sent as a JSON body, and the login reply reaches the observer registered on
        // loginData above.
        RequestBody body = RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(map));
        AdUtils.request(initViewModel.loginData, initViewModel.getOldApi().postUidAppLogin(body), initViewModel.errorData);
    }

    public final void requestAppInit() {
        // 初始化广告界面的ViewModel
        splashViewModel = new ViewModelProvider(this).get(AdViewModel.class);
        splashViewModel.openAdData.observe(this, new LauncherObserver(this, 0));
        splashViewModel.appInitData.observe(this, new LauncherObserver(this, 1));

        // 初始化开屏广告位信息
        AdOpenDTOModel ad = new AdOpenDTOModel();
        ad.type = "GROMORE";
        splashViewModel.requestOpenAd(ad);

        // 用于和服务器交互，APP初始化
        AppInitInfoDTOModel initInfo = new AppInitInfoDTOModel();
        initInfo.packageName = UserModel.getInstance().packageName;
        AdUtils.request(splashViewModel.appInitData, splashViewModel.getOldApi().postAppInitInfo(initInfo), splashViewModel.errorData);
    }

    public final void createAdSlot() {
        // Must run before loadSplashAd, which reads adNative and adSlot; until this runs, both are
        // null. The image size is the screen in pixels, while the express size is the same screen
        // converted to dp.
        adNative = TTAdSdk.getAdManager().createAdNative(this);
        // 创建开屏广告请求参数AdSlot
        adSlot = new AdSlot.Builder()
                //广告位id
                .setCodeId(codeId)
                .setImageAcceptedSize(getScreenWidth(), getScreenHeight())
                .setExpressViewAcceptedSize(AdUtils.px2dp(getScreenWidth()), AdUtils.px2dp(getScreenHeight()))
                .setAdLoadType(TTAdLoadType.PRELOAD)
                .build();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Keeping the newest intent means jumpToMainTab forwards the jumpData of the latest
        // launch, not the first one.
        if (intent != null) {
            setIntent(intent);
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
    }

    @Override
    public final void onStop() {
        super.onStop();
    }

    public final void jumpToMainTab() {
        // 允许再次展示开屏广告
        UserModel.getInstance().canReShowSplashAd = true;

        Intent intent = new Intent(LauncherActivity.this, MainTabActivity.class);
        Intent oldIntent = getIntent();
        // A missing extra comes back as null and is forwarded as null.
        intent.putExtra("jumpData", oldIntent.getStringExtra("jumpData"));
        startActivity(intent);
        ViewGroup splashContainer = binding.splashContainer;
        if (splashContainer != null) {
            splashContainer.removeAllViews();
        }
        // Placed after startActivity so the fade applies to this switch to the main tab.
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
        finish();
    }

    public final void loadSplashAd() {
        SplashAdNavigator splashAdNavigator = new SplashAdNavigator(this);
        LauncherSplashLoadListener splashLoadListener = new LauncherSplashLoadListener(this, splashAdNavigator);
        // 3500 is the load timeout handed to the SDK, in milliseconds. adNative and adSlot must
        // already exist, as noted at createAdSlot.
        adNative.loadSplashAd(adSlot, splashLoadListener, 3500);
    }
}
