/*
 * Abstract binding base for a join row that keeps its button, bordered image and three text views
 * in final fields, with no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.BasicBorderImage;
import com.st.pf.common.view.BasicImageButton;

public abstract class JoinItemBase extends ViewDataBinding {
    public final BasicImageButton joinButton;
    public final BasicBorderImage skinImage;
    public final TextView countText;
    public final TextView nameText;
    public final TextView personNumText;

    /**
     * The three TextView parameters come last and are interchangeable by type, so subclasses must
     * pass count, name and person-count text in that order.
     */
    public JoinItemBase(Object _bindingComponent, View _root, BasicImageButton joinButton, BasicBorderImage skinImage, TextView countText, TextView nameText, TextView personNumText) {
        super(_bindingComponent, _root, 0);
        this.joinButton = joinButton;
        this.skinImage = skinImage;
        this.countText = countText;
        this.nameText = nameText;
        this.personNumText = personNumText;
    }
}
