/*
 * Abstract base that holds the text variable for the image-over-text layout. Subclasses implement
 * setText to store the text and schedule a rebind. It passes 0 observed local fields to
 * ViewDataBinding.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * An image above a text, included four times by QuadTopImageBinding. The text is a binding
 * variable.
 */
public abstract class CommonTopImageBottomText extends ViewDataBinding {
    @Nullable
    public String mText;

    public CommonTopImageBottomText(Object _bindingComponent, View _root) {
        super(_bindingComponent, _root, 0);
    }

    public abstract void setText(@Nullable String text);
}
