/*
 * Dialog fragment base that gives the dialog window a clear background each time it resumes. It
 * also offers screen size helpers based on the activity's full display metrics.
 */
package app.ui2;

import android.util.DisplayMetrics;
import android.util.Log;

import androidx.fragment.app.DialogFragment;

import com.hxb.sl.R;

public class ScreenSizeDialogFragment extends DialogFragment {
    /**
     * Requires an attached activity: getActivity() returns null before attach or after detach, and
     * the call would then throw.
     */
    public int getScreenWidth() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int widthPixel = dm.widthPixels;
        Log.w("screenWidth", "widthPixel = " + widthPixel);
        return widthPixel;
    }

    public int getScreenHeight() {
        DisplayMetrics dm = new DisplayMetrics();
        getActivity().getWindowManager().getDefaultDisplay().getRealMetrics(dm);
        int heightPixel = dm.heightPixels;
        Log.w("screenHeight", "heightPixel = " + heightPixel);
        return heightPixel;
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Runs in onResume, when the dialog already exists, so the clear color replaces the
        // window's default background.
        getDialog().getWindow().setBackgroundDrawableResource(R.color.clear);
    }

}
