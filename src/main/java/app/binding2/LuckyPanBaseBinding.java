/*
 * Abstract binding base for the wheel page. It holds the rule, draw, add-times and record
 * controls, the draw-count text and an ad frame in final fields, with no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

/**
 * 大转盘. adLayout is the ad frame under the name the ad callbacks use; it is the same view as adContainer.
 */
public abstract class LuckyPanBaseBinding extends ViewDataBinding {
    public final TextView ruleButton;
    public final FrameLayout adContainer;
    public final FrameLayout adLayout;
    public final ImageView drawButton;
    public final TextView drawTimesText;
    public final ImageView addTimesButton;
    public final ImageView recordButton;

    /**
     * Takes six views but fills seven fields, because adContainer is stored twice; views added
     * through one field appear under the other.
     */
    public LuckyPanBaseBinding(Object _bindingComponent, View _root, TextView ruleButton, FrameLayout adContainer, ImageView drawButton, TextView drawTimesText, ImageView addTimesButton, ImageView recordButton) {
        super(_bindingComponent, _root, 0);
        this.ruleButton = ruleButton;
        this.adContainer = adContainer;
        this.adLayout = adContainer;
        this.drawButton = drawButton;
        this.drawTimesText = drawTimesText;
        this.addTimesButton = addTimesButton;
        this.recordButton = recordButton;
    }
}
