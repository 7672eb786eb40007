/*
 * Base for the app's activities. onCreate first runs injection through the Application, which must
 * be an AndroidInjectorOwner, and calls super.onCreate. It then registers the activity on the
 * shared event bus, locks portrait orientation, makes the status bar transparent with dark icons,
 * and registers a local login receiver; onDestroy undoes the bus and receiver registrations. The
 * started flag, kept by onStart and onStop, lets the re-login event open the splash ad dialog only
 * while the activity is started. Static helpers read system properties and build.prop to detect
 * the ROM family, which decides how dark status bar icons are requested.
 */
package app.ui2;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.IntentFilter;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Display;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.FragmentManager;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.st.pf.common.basic.App;
import com.st.pf.common.vo.EventGotoCreateTab;
import com.st.pf.common.vo.EventReLoginBackground;
import com.st.pf.common.vo.UserModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.util.Properties;

import app.provider.AndroidInjector;
import app.ui.SplashAdDialog;

import app.di.AndroidInjectorOwner;
import app.events.EventBusHolder;
import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;

import util.CommonUtils;

import app.receiver.LocalLoginReceiver;

public abstract class BaseActivity extends AppCompatActivity implements AndroidInjectorOwner {
    /**
     * Returned by androidInjector(); nothing in this class assigns it.
     */
    public AndroidInjector androidInjector;
    /**
     * True between onStart and onStop; resetAppFromBackground checks it before showing the splash
     * ad dialog.
     */
    public boolean started = false;
    public LocalLoginReceiver localLoginReceiver;
    public LocalBroadcastManager localBroadcastManager;

    /**
     * Hook called on the main thread when an EventGotoCreateTab arrives; it is empty here, so
     * subclasses override it only when they need it.
     */
    public void onAdsReady() {
    }

    public void onSplashFinished() {
    }

    /**
     * Reads the ro.build.display.id system property by calling the hidden SystemProperties.get
     * through reflection, with an empty default. Any reflection failure also returns an empty
     * string.
     */
    public static String getRomDisplayId() {
        String display;
        try {
            Class<?> cls = Class.forName("android.os.SystemProperties");
            Method method = cls.getMethod("get", String.class, String.class);
            display = (String) method.invoke(cls, "ro.build.display.id", "");
        } catch (Exception ignore) {
            return "";
        }
        return display;
    }

    // Detects the ROM family (MIUI, EMUI or FLYME) from build.prop.
    public static String getRomName() {
        String displayId;
        String ret = "";
        // Returns an empty string when build.prop can't be read or has no known marker. MIUI
        // markers are checked before EMUI ones, and only when neither matches is the display id
        // searched for flyme, ignoring case.
        try {
            Properties buildProperties = new Properties();
            FileInputStream stream = new FileInputStream(new File(Environment.getRootDirectory(), "build.prop"));
            buildProperties.load(stream);
            if (buildProperties.getProperty("ro.miui.ui.version.code", null) != null || buildProperties.getProperty("ro.miui.ui.version.name", null) != null || buildProperties.getProperty("ro.miui.internal.storage", null) != null) {
                ret = "MIUI";
            } else if (buildProperties.getProperty("ro.build.hw_emui_api_level", null) != null || buildProperties.getProperty("ro.build.version.emui", null) != null || buildProperties.getProperty("ro.confg.hw_systemversion", null) != null) {
                ret = "EMUI";
            } else {
                displayId = getRomDisplayId();
                if (displayId.toLowerCase().contains("flyme")) {
                    ret = "FLYME";
                }
            }
            stream.close();

        } catch (IOException ignore) {
        }
        return ret;

    }

    /** The device's maker and model, as reported to crash reports. */
    public static String getDeviceModel() {
        return Build.MANUFACTURER + " " + Build.MODEL;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        // Injection and super.onCreate run before every other step here, so injected members are
        // set before the rest of the setup.
        injectAndCreate(savedInstanceState);
        // The check keeps the activity from being registered on the bus a second time.
        if (!EventBusHolder.getInstance().isRegistered(this)) {
            EventBusHolder.getInstance().register(this);
        }

        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        //原生沉浸式状态栏
        setTransparentStatusBar();
        setStatusBarDarkMode();
        // The receiver is registered only with the app-local broadcast manager and only for the
        // com.demp.locallogin.receieve action.
        localLoginReceiver = new LocalLoginReceiver(1, this);
        localBroadcastManager = LocalBroadcastManager.getInstance(this);
        final IntentFilter filter = new IntentFilter("com.demp.locallogin.receieve");
        localBroadcastManager.registerReceiver(localLoginReceiver, filter);
        final Context appContext = App.appContext;
        final Reference<Activity> activityRef = new WeakReference<>(this);
    }

    @Override
    public void onDestroy() {
        // The fields are nulled after unregistering, so a later call finds the manager null and
        // skips unregisterReceiver.
        super.onDestroy();
        EventBusHolder.getInstance().unregister(this);
        if (localBroadcastManager != null) {
            localBroadcastManager.unregisterReceiver(localLoginReceiver);
        }
        localLoginReceiver = null;
        localBroadcastManager = null;
    }

    public final void injectAndCreate(@Nullable Bundle savedInstanceState) {
        final Application app = getApplication();
        // Fails at once, with a message naming the Application class, when the application can't
        // supply an injector.
        if (!(app instanceof AndroidInjectorOwner)) {
            throw new RuntimeException(String.format("%s does not implement %s",
                    app.getClass().getCanonicalName(), AndroidInjectorOwner.class.getCanonicalName()));
        }
        AndroidInjectorOwner injectorOwner = (AndroidInjectorOwner) app;
        AndroidInjector injector = injectorOwner.androidInjector();
        CommonUtils.checkNotNull(injector, "%s.androidInjector() returned null", injectorOwner.getClass());
        // Injection runs before super.onCreate, which can restore fragments that may rely on
        // injected members.
        injector.inject(this);
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public final AndroidInjector androidInjector() {
        return androidInjector;
    }

    /**
     * getRealMetrics reports the full display, including areas taken by system bars, so the result
     * can exceed the app's visible area. The width is logged on each call.
     */
    public final int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        final Display display = getWindowManager().getDefaultDisplay();
        display.getRealMetrics(dm);
        int widthPixel = dm.widthPixels;
        Log.w("screenWidth", "widthPixel = " + widthPixel);
        return widthPixel;
    }

    /**
     * Works the same way as getScreenWidth but returns the full display height in pixels.
     */
    public final int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int heightPixel = dm.heightPixels;
        Log.w("screenHeight", "heightPixel = " + heightPixel);
        return heightPixel;
    }

    /**
     * Asks for dark status bar icons in a way that depends on the ROM. MIUI below Android 6.0 uses
     * the MIUI extra window flag. Flyme sets its private meizuFlags bit and, from 6.0, also the
     * standard light status bar flag. Every other ROM uses only the standard flag, and only from
     * 6.0. Reflection failures are swallowed, which leaves the icons unchanged.
     */
    public final void setStatusBarDarkMode() {
        if ("MIUI".equals(getRomName()) && Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            Class<? extends Window> clazz = getWindow().getClass();
            try {
                int darkModeFlag = 0;
                Class<?> layoutParams = Class.forName("android.view.MiuiWindowManager$LayoutParams");
                Field field = layoutParams.getField("EXTRA_FLAG_STATUS_BAR_DARK_MODE");
                // The field is static, so the object passed to getInt is ignored.
                darkModeFlag = field.getInt(layoutParams);
                Method extraFlagField = clazz.getMethod("setExtraFlags", int.class, int.class);
                extraFlagField.invoke(getWindow(), darkModeFlag, darkModeFlag);
            } catch (Exception ignore) {
            }
        } else if ("FLYME".equals(getRomName())) {
            try {
                final WindowManager.LayoutParams lp = getWindow().getAttributes();
                // Mz Low-level API!
                final Field darkFlag = WindowManager.LayoutParams.class.getDeclaredField("MEIZU_FLAG_DARK_STATUS_BAR_ICON");
                final Field meizuFlags = WindowManager.LayoutParams.class.getDeclaredField("meizuFlags");
                darkFlag.setAccessible(true);
                meizuFlags.setAccessible(true);
                int bit = darkFlag.getInt(null);
                int value = meizuFlags.getInt(lp);
                // ORs the dark-icon bit into the current value, so other Meizu flags are kept.
                value |= bit;
                meizuFlags.setInt(lp, value);
                getWindow().setAttributes(lp);
            } catch (Exception ignore) {
            }
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
                return;
            }
            // setSystemUiVisibility replaces the whole flag set, so LAYOUT_FULLSCREEN is passed
            // again to keep content laid out under the status bar.
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        }
    }

    /**
     * Clears the translucent flag and lets the window draw the system bar backgrounds itself, so
     * the transparent color takes effect. Content is laid out behind the status bar;
     * setStatusBarColor requires API 21.
     */
    public final void setTransparentStatusBar() {
        final Window window = getWindow();
        window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
        window.getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
    }

    /**
     * Runs on the main thread for each EventGotoCreateTab posted while this activity is
     * registered.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void adsUpdateData(EventGotoCreateTab event) {
        onAdsReady();
    }

    @Override
    public void onStart() {
        super.onStart();
        started = true;
    }

    @Override
    public void onStop() {
        super.onStop();
        started = false;
    }

    /**
     * Shows a new SplashAdDialog tagged open-ads only when the user model allows showing the
     * splash again and this activity is started. With several activities alive, only started ones
     * show it, and this activity becomes the dialog's listener.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void resetAppFromBackground(EventReLoginBackground event) {
        if (UserModel.getInstance().canReShowSplashAd && started) {
            final FragmentManager fragmentManager = getSupportFragmentManager();
            final SplashAdDialog adsDialog = new SplashAdDialog();
            adsDialog.listener = BaseActivity.this;
            adsDialog.show(fragmentManager, "open-ads");
        }
    }
}
