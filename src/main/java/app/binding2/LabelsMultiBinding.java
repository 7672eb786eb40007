/*
 * Keeps the two MeLabelsClipView halves of the row in final fields and passes 0 observable local
 * fields to ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.st.pf.app.view.MeLabelsClipView;

/**
 * Two label clips side by side (Me tab action row).
 */
public abstract class LabelsMultiBinding extends ViewDataBinding {
    public final MeLabelsClipView startButton;
    public final MeLabelsClipView endButton;

    /**
     * Both arguments share a type; start comes before end.
     */
    public LabelsMultiBinding(Object _bindingComponent, View _root, MeLabelsClipView startButton, MeLabelsClipView endButton) {
        super(_bindingComponent, _root, 0);
        this.startButton = startButton;
        this.endButton = endButton;
    }
}
