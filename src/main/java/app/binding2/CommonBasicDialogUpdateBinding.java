/*
 * Tracks an update dialog's three inputs (subtitle, title and a DismissCallback model) as separate
 * dirty bits on top of TitleSubtitleBaseBinding. Each setter stores its value, sets its bit under
 * the lock, notifies property listeners and schedules a pass. executeBindings then snapshots and
 * clears the bits and pushes only what changed.
 */
package app.binding2;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.hxb.sl.R;

import app.ui.dialog.DismissCallback;

/**
 * 版本更新. subtitle goes to the heading, title to the body text; model (variable
 * updateInterface) handles the two buttons. titleView is the close text, hidden by the dialog when
 * the update cannot be skipped.
 */
public final class CommonBasicDialogUpdateBinding extends TitleSubtitleBaseBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(R.id.tv_content, 2);
        sViewsWithIds.put(R.id.tv_update, 3);
        sViewsWithIds.put(R.id.tv_close, 4);
    }

    /**
     * Kept only for executeBindings: the body text receives title, and the update button receives
     * the dismissNow listener.
     */
    private final TextView contentText;
    private final TextView updateButton;

    /**
     * Bits: 0x1 subtitle, 0x2 title, 0x4 model, 0x8 full refresh.
     */
    public long mDirtyFlags = -1L;

    public CommonBasicDialogUpdateBinding(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private CommonBasicDialogUpdateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root
            , (TextView) bindings[4]
            , (TextView) bindings[1]
            );
        // Slots 2 and 3 are not passed to the base, so they are kept locally.
        this.contentText = (TextView) bindings[2];
        this.updateButton = (TextView) bindings[3];
        ((LinearLayout) bindings[0]).setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Sets only the full-refresh bit, which is enough to rebind both listeners but leaves
            // the texts untouched until their setters run.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Ids from DataBindingKeys: 1 content (the subtitle), 4 title, 5 updateInterface.
        if (4 == variableId) {
            // A value of the wrong type throws ClassCastException here, while an unknown id
            // returns false instead.
            setTitle((String) variable);
        } else if (1 == variableId) {
            setSubtitle((String) variable);
        } else if (5 == variableId) {
            this.model = (DismissCallback) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(5);
            super.requestRebind();
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(4);
        super.requestRebind();
    }

    @Override
    public void setSubtitle(String subTitle) {
        this.subtitle = subTitle;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }

    /**
     * Public so that the dialog can ask for a pass after it sets model and the dirty bit itself.
     */
    @Override
    public void requestRebind() {
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // The snapshot and reset happen under the lock, so a setter that runs during the pass
            // sets a fresh bit and gets its own pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The texts are pushed once set, so the layout's own heading shows until then.
        if ((dirtyFlags & 0x1L) != 0) {
            TextViewBindingAdapter.setText(subtitleView, subtitle);
        }
        if ((dirtyFlags & 0x2L) != 0) {
            TextViewBindingAdapter.setText(contentText, title);
        }
        // 0xc covers the model bit and the full-refresh bit. Example: after a first pass,
        // setVariable(5, cb) leaves the flags at 0x4. Since 0x4 & 0xc is non-zero, both listeners
        // are rebound, while 0x4 & 0x3 is zero, so neither text changes.
        if ((dirtyFlags & 0xcL) != 0) {
            // Copied to a local so both listeners keep the callback seen by this pass, even if
            // model is replaced later; a null model removes both listeners.
            DismissCallback callback = model;
            titleView.setOnClickListener(callback == null ? null : v -> callback.dismissLater());
            updateButton.setOnClickListener(callback == null ? null : v -> callback.dismissNow());
        }
    }
}
