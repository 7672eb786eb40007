/*
 * Abstract binding base for a page with a confirm button, an included marquee binding, a
 * navigation bar and a RecyclerView. Callers can reach the included binding through either of two
 * fields.
 */
package app.binding2;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class LampActivityBase extends ViewDataBinding {
    public final BasicImageButton confirmButton;
    public final LampViewBinding lampView;
    /** The same included binding, under the name the collect page uses. */
    public final LampViewBinding marquee;
    public final CommonNavigateBar navigateBar;
    public final RecyclerView recyclerView;

    /**
     * There is no constructor that takes a field count, so a subclass cannot change the one slot
     * reserved below.
     */
    public LampActivityBase(Object _bindingComponent, View _root, BasicImageButton confirmButton, LampViewBinding lampView, CommonNavigateBar navigateBar, RecyclerView recyclerView) {
        // 1 observed local field: the included lamp binding.
        super(_bindingComponent, _root, 1);
        this.confirmButton = confirmButton;
        this.lampView = lampView;
        this.marquee = lampView;
        this.navigateBar = navigateBar;
        this.recyclerView = recyclerView;
    }
}
