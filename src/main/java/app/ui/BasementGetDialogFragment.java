/*
 * Shows a dialog with an optional image and label taken from its arguments, and wires its get,
 * close and share buttons to BasementGetClickListener. Those listeners and
 * BasementGetEnableRunnable share canClick and handler on this fragment to ignore repeat taps for
 * one second.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.binding2.BasementGetBinding;
import app.ui2.ScreenSizeDialogFragment;
import util.AdUtils;
import app.ui.handler.ScreenCallbacks;

public class BasementGetDialogFragment extends ScreenSizeDialogFragment {
    public BasementGetBinding binding;
    /**
     * A no-argument Handler binds to the Looper of the thread that creates the fragment, so the
     * re-enable runnables run on that thread.
     */
    public final Handler handler = new Handler();
    public ScreenCallbacks callbacks;
    /**
     * A button tap clears it, and BasementGetEnableRunnable sets it back one second later.
     */
    public boolean canClick = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_basement_get_view_linear, root, false);
        binding = DataBindingUtil.bind(view);
        // Arguments must be set before the view is created; a null bundle makes the getString
        // calls throw.
        Bundle args = getArguments();
        String imgUrl = args.getString("imgUrl");
        String labelGet = args.getString("labelGet");
        // A null or empty value leaves the layout's own image or text in place.
        if (imgUrl != null && !imgUrl.isEmpty()) {
            AdUtils.loadImage(binding.imageView, imgUrl);
        }
        if (labelGet != null && !labelGet.isEmpty()) {
            binding.labelText.setText(labelGet);
        }
        binding.getButton.setOnClickListener(new BasementGetClickListener(this, 0));
        binding.closeButton.setOnClickListener(new BasementGetClickListener(this, 1));
        binding.shareButton.setOnClickListener(new BasementGetClickListener(this, 2));
        return view;
    }

    @Override
    public final void onDestroy() {
        if (callbacks != null) {
            callbacks.getClass();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
