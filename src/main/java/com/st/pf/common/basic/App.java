/*
 * Sets up MMKV storage at process start, then continues only in the app's main process and only
 * after the first-run flag is cleared. There it starts crash reporting, foreground tracking and
 * event-bus subscription. The Application is created again in every process of the app, so
 * onCreate finds its own process name by matching its pid. The static context set here is what
 * getPreferences later relies on.
 */
package com.st.pf.common.basic;

import android.app.ActivityManager;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Handler;

import com.st.pf.common.vo.EventClickBarTab;
import com.st.pf.common.vo.EventShowFullScreenAds;
import com.tencent.bugly.crashreport.CrashReport;
import com.tencent.mmkv.MMKV;

import app.events.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import base.BaseApplication;

import org.greenrobot.eventbus.ThreadMode;

import app.ui2.AppForegroundTracker;

public class App extends BaseApplication {

    public static Context appContext;
    public static SharedPreferences sharedPreferences;
    public int retryCount = 0;
    public boolean initialized = false;
    public final Handler handler = new Handler();
    public int maxRetryCount = 40;

    @Override
    public final void onCreate() {
        initApplication();
        MMKV.initialize(this);
        int pid = android.os.Process.myPid();
        String processName = null;
        ActivityManager activityManager = (ActivityManager) getSystemService(Context.ACTIVITY_SERVICE);
        // If no running entry matches the pid, processName stays null and the comparison below
        // fails, so nothing past MMKV runs.
        for (ActivityManager.RunningAppProcessInfo appProcess : activityManager.getRunningAppProcesses()) {
            if (appProcess.pid == pid) {
                // 根据进程的信息获取当前进程的名字
                processName = appProcess.processName;
                break;
            }
        }
        // 只在主进程中初始化
        if (getApplicationInfo().processName.equals(processName)) {
            appContext = getApplicationContext();
            SharedPreferences preferences = appContext.getSharedPreferences("my_app", MODE_PRIVATE);
            // The flag defaults to true and lives in the same "my_app" file that LauncherActivity
            // checks, so on a first run no services start here.
            boolean isFirstInit = preferences.getBoolean("is_first_init", true);
            if (!isFirstInit) {
                initServices();
            }
        }
    }

    /**
     * Lazily caches the "my_app" preferences. It requires appContext, which is set only by
     * onCreate in the main process.
     */
    public static SharedPreferences getPreferences() {
        if (sharedPreferences == null) {
            sharedPreferences = appContext.getSharedPreferences("my_app", MODE_PRIVATE);
        }
        return sharedPreferences;
    }

    public final void initServices(){
        CrashReport.setIsDevelopmentDevice(this, false);
        CrashReport.initCrashReport(this, "YOUR_BUGLY_APP_ID", false);
        registerActivityLifecycleCallbacks(new AppForegroundTracker(this));
        // 注册为事件监听者
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }
    }

    /*
     * 响应事件，需要指定运行的线程
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void clickTab(EventClickBarTab event) {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void showFullScreenAds(EventShowFullScreenAds event) {

    }

}
