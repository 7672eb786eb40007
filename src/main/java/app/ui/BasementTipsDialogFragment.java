/*
 * Builds a tips dialog from up to eight argument values. Each optional text view is shown only
 * when its value is non-empty and hidden otherwise. The icon area appears for an image URL or a
 * non-zero imgUrlInt. The confirm button and the second tips label go to
 * BasementTipsClickListener, which reads canClick, handler and pendingTask from this fragment.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import app.binding2.BasementTipsBinding;
import app.log.Logger;
import app.request.ResponseCallback;
import app.ui2.ScreenSizeDialogFragment;
import util.AdUtils;

public class BasementTipsDialogFragment extends ScreenSizeDialogFragment {
    public BasementTipsBinding binding;
    public final Handler handler = new Handler();
    public boolean canClick = true;
    /**
     * An optional task that a confirm tap runs by its type; onDestroy only traces when it is set.
     */
    public ResponseCallback pendingTask;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_pop_basement_tips_view_linear, root, false);
        binding = DataBindingUtil.bind(view);
        // getArguments() must be non-null here, because every key is read without a null check on
        // the bundle.
        Bundle args = getArguments();
        String title = args.getString("title");
        String tipsTop = args.getString("labelTipsTop");
        String imgUrl = args.getString("imgUrl");
        // Bundle.getInt returns 0 when the key is absent, and the icon logic below treats 0 as no
        // bundled image.
        int imageRes = args.getInt("imgUrlInt");
        String labelGet = args.getString("labelGet");
        String labelTips = args.getString("labelTips");
        String btnTitle = args.getString("btnTitle");
        String tipsTwo = args.getString("labelTipsTwo");
        // Title and button text only overwrite the layout text; they never change visibility.
        if (title != null && !title.isEmpty()) {
            binding.titleBar.label.setText(title);
        }
        if (tipsTop != null && !tipsTop.isEmpty()) {
            binding.labelTipsTop.setVisibility(View.VISIBLE);
            binding.labelTipsTop.setText(tipsTop);
        } else {
            binding.labelTipsTop.setVisibility(View.GONE);
        }
        if (imgUrl != null && !imgUrl.isEmpty()) {
            binding.iconContainer.setVisibility(View.VISIBLE);
            AdUtils.loadImage(binding.iconView, imgUrl);
        } else {
            binding.iconContainer.setVisibility(View.GONE);
        }
        // The imageRes check runs last: 0 hides the container unless imgUrl showed it. Value 1
        // sets the bundled punch icon, and values other than 0 and 1 show the container without
        // setting an image.
        View container = binding.iconContainer;
        // For example, with imgUrl set and imgUrlInt 1, the URL image is loaded above, the
        // container stays visible, and setImageResource then also runs on the same view.
        if (imageRes == 0 && (imgUrl == null || imgUrl.isEmpty())) {
            container.setVisibility(View.GONE);
        } else {
            container.setVisibility(View.VISIBLE);
            if (imageRes == 1) {
                binding.iconView.setImageResource(R.mipmap.ic_basement_punch);
            }
        }
        if (labelGet != null && !labelGet.isEmpty()) {
            binding.labelGet.setVisibility(View.VISIBLE);
            binding.labelGet.setText(labelGet);
        } else {
            binding.labelGet.setVisibility(View.GONE);
        }
        if (labelTips != null && !labelTips.isEmpty()) {
            binding.labelTips.setVisibility(View.VISIBLE);
            binding.labelTips.setText(labelTips);
        } else {
            binding.labelTips.setVisibility(View.GONE);
        }
        if (btnTitle != null && !btnTitle.isEmpty()) {
            binding.confirmButton.label.setText(btnTitle);
        }
        if (tipsTwo != null && !tipsTwo.isEmpty()) {
            binding.labelTipsTwo.setVisibility(View.VISIBLE);
            binding.labelTipsTwo.setText(tipsTwo);
        } else {
            binding.labelTipsTwo.setVisibility(View.GONE);
        }
        // Action 0 runs the pending task, and action 1 on the second tips label only dismisses;
        // while that label is GONE it receives no taps.
        binding.confirmButton.setOnClickListener(new BasementTipsClickListener(this, 0));
        binding.labelTipsTwo.setOnClickListener(new BasementTipsClickListener(this, 1));
        return view;
    }

    @Override
    public final void onDestroy() {
        if (pendingTask != null) {
            Logger.trace();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
