/*
 * Base binding for a layout of four included item views placed top, bottom, left and right. It
 * also holds a nullable text value that a subclass pushes into one of the items.
 */
package app.binding2;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class QuadItemBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setText and read in its executeBindings; it may be null.
     */
    @Nullable
  public String mText;
    public final CommonTopImageBottomText topItem;
  public final CommonTopImageBottomText bottomItem;
  public final CommonTopImageBottomText leftItem;
  public final CommonTopImageBottomText rightItem;

    public QuadItemBinding(Object _bindingComponent, View _root, CommonTopImageBottomText topItem, CommonTopImageBottomText bottomItem, CommonTopImageBottomText leftItem, CommonTopImageBottomText rightItem) {
        // 4 reserves one observable local field slot per item, matching ids 0 to 3 in the
        // subclass's onFieldChange.
        super(_bindingComponent, _root, 4);
        this.topItem = topItem;
        this.bottomItem = bottomItem;
        this.leftItem = leftItem;
        this.rightItem = rightItem;
      }
}
