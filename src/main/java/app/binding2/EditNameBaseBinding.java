/*
 * Abstract binding base that keeps a BasicImageButton, a CommonNavigateBar and an EditText from
 * one inflated layout in final fields, reserving no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.EditText;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicImageButton;
import com.st.pf.common.view.CommonNavigateBar;

public abstract class EditNameBaseBinding extends ViewDataBinding {
    public final BasicImageButton saveButton;
    public final CommonNavigateBar navigateBar;
    public final EditText nameInput;

    /**
     * Each view argument is stored once as given; none is read or changed here.
     */
    public EditNameBaseBinding(Object _bindingComponent, View _root, BasicImageButton saveButton, CommonNavigateBar navigateBar, EditText nameInput) {
        super(_bindingComponent, _root, 0);
        this.saveButton = saveButton;
        this.navigateBar = navigateBar;
        this.nameInput = nameInput;
    }
}
