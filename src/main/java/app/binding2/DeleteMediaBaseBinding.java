/*
 * Holds final references to the views of a delete-media layout. A concrete subclass fills them
 * once, in parameter order, from the slots that mapBindings resolves. The class observes no fields
 * of its own.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

/**
 * 删除媒体
 */
public abstract class DeleteMediaBaseBinding extends ViewDataBinding {
    public final TextView deleteMediaText;
    public final View dividerView;
    public final LinearLayout bottomLayout;
    public final TextView protocolText;
    public final TextView protocolText2;
    public final TextView confirmText;
    public final TextView returnText;
    /**
     * The layout's root view. The subclass clears its tag after construction.
     */
    public final ConstraintLayout rootLayout;

    public DeleteMediaBaseBinding(Object _bindingComponent, View _root, TextView deleteMediaText, View dividerView, LinearLayout bottomLayout, TextView protocolText, TextView protocolText2, TextView confirmText, TextView returnText, ConstraintLayout rootLayout) {
        // Zero observed local fields, because the layout binds no variables that could be watched.
        super(_bindingComponent, _root, 0);
        this.deleteMediaText = deleteMediaText;
        this.dividerView = dividerView;
        this.bottomLayout = bottomLayout;
        this.protocolText = protocolText;
        this.protocolText2 = protocolText2;
        this.confirmText = confirmText;
        this.returnText = returnText;
        this.rootLayout = rootLayout;
    }
}
