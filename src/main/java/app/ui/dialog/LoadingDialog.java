/*
 * Non-cancelable spinner dialog. onCreate inflates a layout sized from the dp_160 and dp_120
 * dimensions and starts an endless one-second rotation of its image. showing records whether show
 * has run. As a result, dismiss only reaches the platform dismiss after a show, and a second
 * dismiss does nothing.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.hxb.sl.R;
import com.st.pf.common.basic.App;

public final class LoadingDialog extends Dialog {
    public final Context context;
    public boolean showing;
    public RotateAnimation animation;

    public LoadingDialog(Context context) {
        super(context, R.style.msgDialog);
        this.showing = false;
        this.context = context;
    }

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View dialogView = View.inflate(this.context, R.layout.common_basic_loading_dialog, null);
        setContentView(dialogView, new LinearLayout.LayoutParams((int) App.appContext.getResources().getDimension(R.dimen.dp_160), (int) App.appContext.getResources().getDimension(R.dimen.dp_120)));
        this.setCanceledOnTouchOutside(false);
        this.setCancelable(false);
        ImageView loadingImageView = dialogView.findViewById(R.id.iv_image);
        // Pivot type 1 is RELATIVE_TO_SELF, so the two 0.5F values place the pivot at the centre
        // of the image.
        this.animation = new RotateAnimation(0.0F, 360.0F, 1, 0.5F, 1, 0.5F);
        loadingImageView.setAnimation(this.animation);
        this.animation.setDuration(1000L);
        // A repeat count of -1 means INFINITE, and repeat mode 1 means RESTART, so each turn
        // starts again from 0 degrees.
        this.animation.setRepeatCount(-1);
        this.animation.setRepeatMode(1);
        loadingImageView.startAnimation(this.animation);
        this.setCanceledOnTouchOutside(false);
    }

    @Override
    public final void show() {
        super.show();
        this.showing = true;
        // onCreate runs once, so a show after a dismiss starts the spinner again.
        if (this.animation != null) {
            ((ImageView) findViewById(R.id.iv_image)).startAnimation(this.animation);
        }
    }

    @Override
    public final void dismiss() {
        // The animation is cancelled on every dismiss call, even one made before show.
        if (this.animation != null) {
            this.animation.cancel();
        }

        if (this.showing) {
            this.showing = false;
            super.dismiss();
        }
    }
}
