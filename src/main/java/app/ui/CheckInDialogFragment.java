/*
 * Shows the daily check-in dialog from the shared UserModel. It builds a SignGiftView grid from
 * the user's gift list and sign day, plus a button whose state and texts depend on whether the
 * user has already signed. The grid also goes to a ScreenDelayedTask posted one second later, and
 * ScreenClickListener with code 9 handles the button tap.
 */
package app.ui;

import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;

import com.hxb.sl.R;
import com.st.pf.app.me.vo.UserSignGift;
import com.st.pf.common.vo.UserModel;

import app.ads.ClickAction;
import app.binding2.TitleBarBinding;
import app.ui2.ScreenSizeDialogFragment;
import util.AdUtils;
import app.widget.SignGiftView;
import app.ui.handler.ScreenClickListener;
import app.ui.handler.ScreenDelayedTask;

public class CheckInDialogFragment extends ScreenSizeDialogFragment {
    /**
     * Holds the constant 0, assigned in the static initializer at the end of the class.
     */
    public static final int defaultValue;
    public TitleBarBinding binding;
    public ClickAction signHelper;
    public final Handler handler = new Handler();
    public boolean canClick = true;

    @Override
    public final View onCreateView(LayoutInflater inflater, ViewGroup root, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.app_pop_me_check_in_view, root, false);
        binding = DataBindingUtil.bind(view);
        // UserModel.getInstance() is read once, and the grid, the delayed task and the button
        // state all use this same object.
        final UserModel user = UserModel.getInstance();
        SignGiftView gridLayout = new SignGiftView(getContext(), user.signGiftList);
        gridLayout.setSignDay(user.signDay);
        Handler handler = this.handler;
        handler.postDelayed(new ScreenDelayedTask(7, gridLayout, user), 1000);
        binding.rootLayout.addView(gridLayout);
        // signed == 1 takes precedence over the gift list. Otherwise the title names the gift at
        // index signDay when the list has one there: with 7 gifts, signDay 2 shows item 2, while
        // signDay 7 fails size() > signDay and keeps the layout title.
        if (user.signed == 1) {
            binding.backButton.setEnabled(false);
            binding.backButton.label.setText("已签到");
            binding.backButton.icon.setImageDrawable(AdUtils.getDrawable(R.drawable.app_cfcfcf_color_radius_14));
            binding.titleText.setText("今天已签到，明天继续");
        } else if (user.signGiftList != null && user.signGiftList.size() > user.signDay) {
            binding.backButton.setEnabled(true);
            binding.backButton.label.setText("立即签到");
            UserSignGift userSignGift = user.signGiftList.get(user.signDay);
            binding.titleText.setText("观看1次视频可获得" + userSignGift.title);
        } else {
            binding.backButton.setEnabled(true);
            binding.backButton.label.setText("立即签到");
        }
        binding.backButton.setOnClickListener(new ScreenClickListener(9, this));
        return view;
    }

    @Override
    public final void onDestroy() {
        ClickAction clickAction = signHelper;
        if (clickAction != null) {
            clickAction.getClass();
        }
        super.onDestroy();
    }

    @Override
    public final void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
    }

    static {
        defaultValue = 0;
    }
}
