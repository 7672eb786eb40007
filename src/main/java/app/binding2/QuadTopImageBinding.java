/*
 * Binds a LinearLayout root that includes the same item layout four times and exposes each item's
 * binding through QuadItemBinding. Slots 1 to 4 are mapped to left, right, bottom and top, and
 * every item is linked as a contained binding. Invalidation, pending checks, lifecycle owner and
 * execution are then forwarded to all four. The 64-bit flag holds one bit per item change (1, 2,
 * 4, 8), a text bit (0x10), an arr bit (0x20) and a full-invalidation bit (0x80). executeBindings
 * reads and clears these flags under the lock, then sets the left item's text and runs each child.
 */
package app.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;

public final class QuadTopImageBinding extends QuadItemBinding {

    /**
     * Records that four copies of the item layout are included in the view at slot 0, and that
     * their bindings take slots 1 to 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(0
            , new String[] {"common_custom_top_image_bottom_text", "common_custom_top_image_bottom_text", "common_custom_top_image_bottom_text", "common_custom_top_image_bottom_text"}
            , new int[] {1, 2, 3, 4}
            , new int[] {R.layout.common_custom_top_image_bottom_text, R.layout.common_custom_top_image_bottom_text, R.layout.common_custom_top_image_bottom_text, R.layout.common_custom_top_image_bottom_text});
    }

    public long mDirtyFlags = -1L;

    public QuadTopImageBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // No id-only views are mapped, so null is passed for the id table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, null));
    }
    private QuadTopImageBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 4 is passed as topItem, slot 3 as bottomItem, slot 1 as leftItem and slot 2 as
        // rightItem; keep this order in step with sIncludes.
        super(bindingComponent, root
            , (CommonTopImageBottomText) bindings[4]
            , (CommonTopImageBottomText) bindings[3]
            , (CommonTopImageBottomText) bindings[1]
            , (CommonTopImageBottomText) bindings[2]
            );
        // Each call makes this binding the item's containing binding, so a rebind an item requests
        // goes through here.
        setContainedBinding(this.topItem);
        setContainedBinding(this.bottomItem);
        setContainedBinding(this.leftItem);
        setContainedBinding(this.rightItem);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 128 (0x80) replaces every other bit. Because executeBindings tests 0x90, this alone
            // causes the left item's text to be set again.
            mDirtyFlags = 128;
        }
        leftItem.invalidateAll();
        rightItem.invalidateAll();
        bottomItem.invalidateAll();
        topItem.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The parent's own flag is checked first; after that, pending work in any of the four
            // items counts.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (leftItem.hasPendingBindings()) {
            return true;
        }
        if (rightItem.hasPendingBindings()) {
            return true;
        }
        if (bottomItem.hasPendingBindings()) {
            return true;
        }
        if (topItem.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 1 sets the text and id 2 calls setArr. Id 4 is accepted without any action, and every
        // other id returns false.
        if (1 == variableId) {
            setText((String) variable);
        }
        else if (4 == variableId) {
        }
        else if (2 == variableId) {
            setArr((String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setText(@Nullable String Text) {
        this.mText = Text;
        synchronized(this) {
            // Bit 0x10 lets executeBindings copy mText into the left item.
            mDirtyFlags |= 0x10L;
        }
        // Notifies property id 1 so that observers of this binding see the change.
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    // The value itself is not kept; only the dirty flag and the change notification are raised.
    public final void setArr(@Nullable String Arr) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
        }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
         super.setLifecycleOwner(lifecycleOwner);
        // Each item gets the same owner, so LiveData values in the items follow this binding's
        // lifecycle.
        leftItem.setLifecycleOwner(lifecycleOwner);
        rightItem.setLifecycleOwner(lifecycleOwner);
        bottomItem.setLifecycleOwner(lifecycleOwner);
        topItem.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local ids 0 to 3 are the top, left, right and bottom items. Each handler sets
                // its own bit only for field id 0, which the library uses for a change to the
                // whole object.
                return onFieldChangeTopItem((CommonTopImageBottomText) object, fieldId);
            case 1 :
                return onFieldChangeLeftItem(fieldId);
            case 2 :
                return onFieldChangeRightItem(fieldId);
            case 3 :
                return onFieldChangeBottomItem(fieldId);
        }
        return false;
    }
    private boolean onFieldChangeTopItem(CommonTopImageBottomText object, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 1L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeLeftItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 2L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeRightItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 4L;
                }
                return true;
            }
        }
        return false;
    }
    public final boolean onFieldChangeBottomItem(int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    mDirtyFlags |= 8L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared together under the lock, so a change that arrives
        // during this pass sets a fresh bit for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String text = mText;
        // 0x90 is 0x80 (invalidateAll) plus 0x10 (setText). For example, after setText("a") the
        // flags are 0x10, and 0x10 & 0x90 is nonzero, so the left item gets "a". A value of 0x20
        // from setArr alone gives 0 and skips the call.
        if ((dirtyFlags & 0x90L) != 0) {
            leftItem.setText(text);
        }
        // Runs each item's own pending bindings after this parent's, including the text just set.
        executeBindingsOn(leftItem);
        executeBindingsOn(rightItem);
        executeBindingsOn(bottomItem);
        executeBindingsOn(topItem);
    }
}
