/*
 * Shows a two-button confirmation dialog whose message text comes from the "title" argument.
 * Arguments must be set before the view is created. Cancel gets ConfirmClickListener action 0 and
 * confirm gets action 1. Both listeners share this fragment's clickable flag, handler and
 * confirmCallback.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.ads.ClickAction;
import app.binding2.ConfirmDialogBaseBinding;
import app.ui2.ScreenSizeDialogFragment;

public class ConfirmDialog extends ScreenSizeDialogFragment {
    public ConfirmDialogBaseBinding binding;
    /**
     * Cleared by a button click and restored one second later through handler, so taps in that
     * window are ignored.
     */
    public boolean clickable = true;
    /**
     * Optional; only the confirm button runs it, and a null value just skips to dismissal.
     */
    public ClickAction confirmCallback;
    public final Handler handler = new Handler();

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.app_pop_make_sure_view, container, false);
        this.binding = DataBindingUtil.bind(v);
        String title = this.getArguments().getString("title");
        this.binding.messageText.setText(title);
        this.binding.cancelButton.setOnClickListener(new ConfirmClickListener(this, 0));
        binding.confirmButton.setOnClickListener(new ConfirmClickListener(this, 1));
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
