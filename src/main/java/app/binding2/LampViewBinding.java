/*
 * Abstract binding base for the marquee layout. Its only state is the NoticeSwitcher argument,
 * kept in two final fields, and it reserves no observable local fields.
 */
package app.binding2;

import android.view.View;
import com.st.pf.common.view.NoticeSwitcher;

import androidx.databinding.ViewDataBinding;

/**
 * The marquee strip (跑马灯) included by several activity pages.
 */
public abstract class LampViewBinding extends ViewDataBinding {
    public final NoticeSwitcher marqueeSwitcher;
    /** The same view, under the name the notice observers use. */
    public final NoticeSwitcher switcher;

    public LampViewBinding(Object _bindingComponent, View _root, NoticeSwitcher marqueeSwitcher) {
        super(_bindingComponent, _root, 0);
        // Setting text or listeners through marqueeSwitcher or through switcher has the same
        // effect.
        this.marqueeSwitcher = marqueeSwitcher;
        this.switcher = marqueeSwitcher;
    }
}
