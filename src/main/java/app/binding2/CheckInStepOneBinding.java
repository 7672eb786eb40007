/*
 * Keeps four views of a layout as public final fields set once in the constructor: a navigation
 * bar, an included LampViewBinding, a RecyclerView and a BasicImageButton.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class CheckInStepOneBinding extends ViewDataBinding {
    public final CommonNavigateBar navigateBar;
    public final LampViewBinding marquee;
    public final RecyclerView recyclerView;
    public final BasicImageButton confirmButton;

    public CheckInStepOneBinding(Object _bindingComponent, View _root, CommonNavigateBar navigateBar, LampViewBinding marquee, RecyclerView recyclerView, BasicImageButton confirmButton) {
        // One local field slot, matching the single included binding.
        super(_bindingComponent, _root, 1);
        this.navigateBar = navigateBar;
        this.marquee = marquee;
        this.recyclerView = recyclerView;
        this.confirmButton = confirmButton;
    }
}
