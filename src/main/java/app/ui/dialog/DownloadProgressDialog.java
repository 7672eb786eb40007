/*
 * Dialog fragment that shows download progress and an optional close text. Progress set before the
 * view exists is kept in pendingProgress and applied in onViewCreated. showClose controls whether
 * the close text is visible. Through BackPressDialog mode 0, it also decides whether back
 * dismisses the dialog or exits the process. show adds the fragment with commitAllowingStateLoss
 * and only reports an IllegalStateException.
 */
package app.ui.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.hxb.sl.R;

import app.binding2.ProgressDialogBaseBinding;
import app.log.Logger;

public class DownloadProgressDialog extends DialogFragment implements View.OnClickListener {
    public ProgressDialogBaseBinding binding;
    public boolean showClose = true;
    public int pendingProgress = 0;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return new BackPressDialog(this, this.getActivity(), 0);
    }

    @Override
    public final void onClick(View view) {
        if (this.isAdded()) {
            // Clicking the close text dismisses the dialog only while the fragment is still
            // attached.
            this.dismissAllowingStateLoss();
        }

    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        this.binding = (ProgressDialogBaseBinding) DataBindingUtil.inflate(inflater, R.layout.common_basic_dialog_download_progress, container, false);
        return this.binding.getRoot();
    }

    @Override
    public final void onResume() {
        super.onResume();
        // Touches outside the dialog never dismiss it. Back presses follow BackPressDialog's rule
        // instead.
        this.getDialog().setCanceledOnTouchOutside(false);
        Window window = this.getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawableResource(android.R.color.transparent);
        }

    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A pending value of 0 is not applied, so the bar keeps the value it had from the layout.
        if (this.pendingProgress != 0) {
            this.binding.progressBar.setProgress(this.pendingProgress);
            this.binding.setProgress(this.pendingProgress);
        }

        View closeView = this.binding.closeTextView;
        int visibility;
        if (this.showClose) {
            visibility = View.VISIBLE;
        } else {
            visibility = View.GONE;
        }

        closeView.setVisibility(visibility);
        this.binding.closeTextView.setOnClickListener(this);
    }

    public final void setProgress(int progress) {
        // binding is null until onCreateView runs, so early calls are buffered. Only the latest
        // early value is kept.
        if (this.binding != null && this.binding.progressBar != null) {
            this.binding.progressBar.setProgress(progress);
            this.binding.setProgress(progress);
        } else {
            this.pendingProgress = progress;
        }

    }

    @Override
    public final void show(FragmentManager manager, String tag) {
        try {
            FragmentTransaction transaction = manager.beginTransaction();
            transaction.add(this, tag);
            // commitAllowingStateLoss lets show run even after the host has saved its state. If
            // the host is later restored, this add can be lost.
            transaction.commitAllowingStateLoss();
        } catch (IllegalStateException e) {
            e.getMessage();
            Logger.report();
        }

    }
}
