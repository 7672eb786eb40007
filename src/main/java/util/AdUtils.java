/*
 * Static helpers the screens share, each reaching the app through App.appContext or the target
 * view, so no caller has to pass a Context. request is the one part of the data path: it joins an
 * API call's LiveData to a view model's MediatorLiveData.
 */
package util;

import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.Log;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.MutableLiveData;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.data.mediastore.MediaStoreUtil;
import com.st.pf.common.basic.App;

import app.ads.ResponseForwarder;

/** UI and request helpers shared by the screens. */
public final class AdUtils {
    /** Set once AppLog has been initialised. */
    public static boolean initialized = false;

    /**
     * Pipes an API call into a view model: target gets the data (null when the code is not 200),
     * error gets the whole response. The call starts while target is observed.
     */
    public static void request(MediatorLiveData target, LiveData source, MutableLiveData error) {
        // A new ResponseForwarder is made per call, so each source gets its own forwarder;
        // MediatorLiveData observes the source only while target has an active observer.
        target.addSource(source, new ResponseForwarder(target, source, error));
    }

    public static void showMessage(String message) {
        // Shown with the application context, so callers need no Activity.
        Toast.makeText(App.appContext, message, Toast.LENGTH_SHORT).show();
    }

    /** Reports how a tracked request ended: result code, its id and the seconds it took. */
    public static void reportResult(int result, long id, long seconds) {
        Log.i("report", "result=" + result + " id=" + id + " seconds=" + seconds);
    }

    public static Drawable getDrawable(int resId) {
        return ContextCompat.getDrawable(App.appContext, resId);
    }

    public static int dp2px(float dp) {
        // Adding 0.5 before the cast rounds to the nearest pixel: 10 dp at density 2.75 is 27.5,
        // plus 0.5, giving 28.
        return (int) (dp * App.appContext.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static float px2dp(int px) {
        // Not rounded, so the result can have a fraction.
        return px / App.appContext.getResources().getDisplayMetrics().density;
    }

    public static void loadImage(ImageView view, String url) {
        // Glide.with(view) ties the load to the view's host, so it stops with that screen.
        Glide.with(view).load(url).into(view);
    }

    /** Whether the Uri is a MediaStore content Uri. */
    public static boolean isMediaStoreUri(Uri uri) {
        return MediaStoreUtil.isMediaStoreUri(uri);
    }

    /** Loads the image cut to a circle, as avatars show. */
    public static void loadRoundImage(ImageView view, String url) {
        Glide.with(view).load(url).circleCrop().into(view);
    }
}
