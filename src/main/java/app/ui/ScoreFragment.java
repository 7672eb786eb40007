/*
 * Shows a reward image with two texts inside the content layout supplied by BaseFragment. title,
 * buttonTitle and imageUrl must be set before onBindView runs, because they are read only there.
 * The close button is handled by ScreenClickListener with action 11.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;

import util.AdUtils;
import app.binding2.ImageTextBaseBinding;
import app.base.BaseFragment;
import app.ui.handler.ScreenClickListener;

public class ScoreFragment extends BaseFragment {
    public String buttonTitle;
    public ImageTextBaseBinding binding;
    public final Handler handler = new Handler();
    public String imageUrl;
    public boolean isClick = true;
    public String title;

    @Override
    public final void onBindView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onBindView(inflater, container, savedInstanceState);
        // The inflated view is added to the base layout's content container rather than returned,
        // so the base class keeps ownership of the root view.
        View v = inflater.inflate(R.layout.app_pop_get_score_view, container, false);
        this.binding = DataBindingUtil.bind(v);
        this.contentBinding.contentLayout.addView(v);
        this.binding.subtitleText.setText(this.title);
        // titleText shows buttonTitle and subtitleText shows title, so the two strings are swapped
        // relative to the view names.
        this.binding.titleText.setText(this.buttonTitle);
        AdUtils.loadImage(this.binding.image, this.imageUrl);
        this.binding.closeButton.setOnClickListener(new ScreenClickListener(11, this));
    }

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }
}
