/*
 * Update prompt dialog fragment. It inflates a title/subtitle layout and fills it from title and
 * message. It shows or hides titleView according to closable. It binds a DialogDismisser as the
 * layout model so the layout can dismiss the dialog. Back presses go through BackPressDialog mode
 * 1, which keeps the earlier press in lastBackTime.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hxb.sl.R;

import app.binding2.TitleSubtitleBaseBinding;
import app.binding2.CommonBasicDialogUpdateBinding;
import app.log.Logger;

public class UpdateDialogFragment extends DialogFragment {
    public static final int defaultMode = 0;
    public TitleSubtitleBaseBinding binding;
    public DismissCallback listener;
    /**
     * Time in ms of the last back press that showed the exit toast. It starts at 0, so the first
     * press always shows the toast.
     */
    public long lastBackTime;
    public String title;
    public String message;
    /**
     * When false, onViewCreated hides titleView.
     */
    public boolean closable = true;

    public UpdateDialogFragment() {
        this.title = "";
        this.message = "";
        // The listener is created in the constructor, so it already exists when onViewCreated
        // binds it.
        this.listener = new DialogDismisser(this);
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (TitleSubtitleBaseBinding) DataBindingUtil.inflate(inflater, R.layout.common_basic_dialog_update, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BackPressDialog(this, this.getActivity(), 1);
    }

    @Override
    public final void onResume() {
        super.onResume();
        this.getDialog().setCanceledOnTouchOutside(false);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The text is set only when both strings are non-empty, so the empty defaults keep the
        // layout's own text. title fills the subtitle slot and message fills the title slot.
        if (!TextUtils.isEmpty(this.title) && !TextUtils.isEmpty(this.message) && this.binding != null) {
            this.binding.setSubtitle(this.title);
            this.binding.setTitle(this.message);
        }

        int visibility;
        View titleView;
        if (!this.closable) {
            titleView = this.binding.titleView;
            visibility = View.GONE;
        } else {
            titleView = this.binding.titleView;
            visibility = View.VISIBLE;
        }

        titleView.setVisibility(visibility);
        // Bind the dismiss callback and trigger a rebind of the layout
        CommonBasicDialogUpdateBinding bindingImpl = (CommonBasicDialogUpdateBinding) this.binding;
        bindingImpl.model = this.listener;
        // The dirty flag is set under the binding's lock. Then the property change is announced
        // and a rebind is requested, so the new model reaches the views on the next rebind.
        synchronized (bindingImpl) {
            bindingImpl.mDirtyFlags |= 4L;
        }
        bindingImpl.notifyPropertyChanged(5);
        bindingImpl.requestRebind();
    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            // Uses the same add-and-commit as DownloadProgressDialog, and an IllegalStateException
            // is reported rather than thrown.
            transaction.add(this, tag);
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.getMessage();
            Logger.report();
        }

    }
}
