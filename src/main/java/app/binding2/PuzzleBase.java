/*
 * Keeps a confirm button and a RelativeLayout container in final fields. The check-in step-two
 * page clears and refills container with a day grid on each load and drives confirmButton.
 */
package app.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;

public abstract class PuzzleBase extends ViewDataBinding {
    public final BasicImageButton confirmButton;
    public final RelativeLayout container;

    public PuzzleBase(Object _bindingComponent, View _root, BasicImageButton confirmButton, RelativeLayout container) {
        super(_bindingComponent, _root, 0);
        this.confirmButton = confirmButton;
        this.container = container;
    }
}
