/*
 * Binds a six-slot activity layout under a LinearLayout root with one included child layout. The
 * included exchange record item sits directly under the root in slot 2 and is cast to
 * ExchangeRecordItemBinding, the base DemoMeExchangeRecordListItemBinding extends. The navigate
 * bar, step container and two buttons join it in the OrderDetailBinding base. Invalidation,
 * pending checks, the lifecycle owner and rebinds are forwarded to statusCard, so parent and child
 * refresh together.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.hxb.sl.R;
import com.st.pf.common.view.CommonNavigateBar;

import bindings.OrderDetailBinding;

public final class DemoMeOrderDetailActivityBinding extends OrderDetailBinding {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // Include parent index 0 is the root itself. The single include lands in slot 2, between
        // the navigate bar in slot 1 and the ids that start at slot 3.
        sIncludes.setIncludes(0
            , new String[] {"demo_me_exchange_record_list_item"}
            , new int[] {2}
            , new int[] {R.layout.demo_me_exchange_record_list_item});
    }
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.navigate_title, 1);
        sViewsWithIds.put(R.id.view_steps, 3);
        sViewsWithIds.put(R.id.btn_secondary, 4);
        sViewsWithIds.put(R.id.btn_primary, 5);
    }

    public long mDirtyFlags = -1L;

    public DemoMeOrderDetailActivityBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private DemoMeOrderDetailActivityBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (CommonNavigateBar) bindings[1]
            , (ExchangeRecordItemBinding) bindings[2]
            , (RelativeLayout) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        setContainedBinding(this.statusCard);
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is 1 << 1, one bit above the include bit 0 used by onFieldChange, so a full rebind
            // stays distinguishable from a child change.
            mDirtyFlags = 2;
        }
        statusCard.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (statusCard.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        statusCard.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field i is the i-th include; its change sets dirty bit 1 << i.
        if (localFieldId >= 0 && localFieldId < 1 && fieldId == 0) {
            synchronized(this) {
                // Only local id 0 with field id 0 gets here, and it sets 1L << 0 = 1. Starting
                // from cleared flags, an include change alone leaves them at 1, not 2.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
        executeBindingsOn(statusCard);
    }
}
