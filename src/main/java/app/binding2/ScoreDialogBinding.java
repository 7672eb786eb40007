/*
 * Abstract binding base for a score dialog. It holds the title, close, reward image, score and
 * tips views, a hint, confirm and cancel controls, a banner frame and an ad container in final
 * fields, reserving no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class ScoreDialogBinding extends ViewDataBinding {
    public final BasicImageButton titleView;
    public final ImageView closeButton;
    public final ImageView rewardImage;
    public final TextView scoreView;
    public final ImageView tipsIcon;
    public final TextView tipsText;
    public final TextView hintView;
    public final BasicImageButton confirmButton;
    public final TextView cancelButton;
    public final RelativeLayout bannerView;
    public final FrameLayout adContainer;

    /**
     * Two BasicImageButtons (title, confirm), three ImageViews and four TextViews share types, so
     * a subclass must pass views in exactly this order.
     */
    public ScoreDialogBinding(Object _bindingComponent, View _root, BasicImageButton titleView, ImageView closeButton, ImageView rewardImage, TextView scoreView, ImageView tipsIcon, TextView tipsText, TextView hintView, BasicImageButton confirmButton, TextView cancelButton, RelativeLayout bannerView, FrameLayout adContainer) {
        super(_bindingComponent, _root, 0);
        this.titleView = titleView;
        this.closeButton = closeButton;
        this.rewardImage = rewardImage;
        this.scoreView = scoreView;
        this.tipsIcon = tipsIcon;
        this.tipsText = tipsText;
        this.hintView = hintView;
        this.confirmButton = confirmButton;
        this.cancelButton = cancelButton;
        this.bannerView = bannerView;
        this.adContainer = adContainer;
    }
}
