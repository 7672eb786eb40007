/*
 * Shows a detail dialog whose content, title and button text come from optional arguments, and
 * routes the button tap to ScreenClickListener with code 10. When destroyed, it calls the
 * listener's onDismiss if one is set.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.binding2.TipsDialogBaseBinding;
import app.ui2.ScreenSizeDialogFragment;
import app.ui.handler.ScreenClickListener;

public class DetailDialogFragment extends ScreenSizeDialogFragment {
    public TipsDialogBaseBinding binding;
    public final Handler handler = new Handler();
    public boolean canClick = true;
    /**
     * Optional. This class calls only onDismiss, and only from onDestroy, so it also fires when
     * the fragment is destroyed without a tap.
     */
    public DialogCallback listener;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_pop_detail_linear, root, false);
        binding = DataBindingUtil.bind(view);
        Bundle args = getArguments();
        // A missing argument bundle is allowed here and leaves every text as laid out.
        if (args != null) {
            String content = args.getString("content");
            String title = args.getString("title");
            String btnTitle = args.getString("btnTitle");
            if (content != null && !content.isEmpty()) {
                binding.labelTipsTwo.setText(content);
            }
            if (title != null && !title.isEmpty()) {
                binding.titleButton.label.setText(title);
            }
            if (btnTitle != null && !btnTitle.isEmpty()) {
                binding.btnGetNow.label.setText(btnTitle);
            }
        }
        binding.btnGetNow.setOnClickListener(new ScreenClickListener(10, this));
        return view;
    }

    @Override
    public final void onDestroy() {
        DialogCallback callback = listener;
        if (callback != null) {
            callback.onDismiss();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
