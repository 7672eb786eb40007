/*
 * One-button message dialog: the "title" argument becomes the message, and the confirm button is
 * wired to ScreenClickListener action 12. Arguments must be set before the view is created.
 * callback, handler and clickable are not read in this class.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.binding2.SingleButtonDialogBinding;
import app.ui2.FinishActivityCallback;
import app.ui2.ScreenSizeDialogFragment;
import app.ui.handler.ScreenClickListener;

public class SingleButtonDialog extends ScreenSizeDialogFragment {
    public SingleButtonDialogBinding binding;
    public FinishActivityCallback callback;
    public final Handler handler = new Handler();
    public boolean clickable = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.app_pop_make_sure_one_btn_view, container, false);
        this.binding = DataBindingUtil.bind(v);
        String title = this.getArguments().getString("title");
        this.binding.messageText.setText(title);
        this.binding.confirmButton.setOnClickListener(new ScreenClickListener(12, this));
        // Not cancelable, so back presses and touches outside the dialog leave it open.
        this.setCancelable(false);
        return v;
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
