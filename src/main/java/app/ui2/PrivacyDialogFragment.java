/*
 * First-run consent screen. The agreement text gets two tappable links, handled by
 * PrivacyLinkSpan, and the two buttons get PrivacyClickListener kinds 0 and 1. The preferences,
 * fragment manager, fragment reference, handler and step fields are set up here and read by those
 * listeners. step begins at 1.
 */
package app.ui2;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.text.SpannableStringBuilder;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.hxb.sl.R;

import app.binding2.DeleteMediaBaseBinding;

/**
 * First-run consent: the user agreement and privacy notice with refuse and agree buttons
 * (PrivacyClickListener). Step 1 is the notice; step 2 the reminder shown after a first refusal.
 */
public final class PrivacyDialogFragment extends Fragment {
    public DeleteMediaBaseBinding binding;
    /**
     * Opened by the name "my_app" in private mode, so the click handlers can read and write that
     * file.
     */
    public SharedPreferences preferences;
    public FragmentManager fragmentManager;
    public Fragment fragment;
    public final Handler handler = new Handler();
    /**
     * A guard flag that starts true.
     */
    public boolean clickable = true;
    public int step = 1;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = DataBindingUtil.inflate(inflater, R.layout.common_basic_user_protocol_fragment, container, false);
        preferences = requireContext().getSharedPreferences("my_app", Context.MODE_PRIVATE);
        fragmentManager = getParentFragmentManager();
        // A reference to this fragment for the listeners that hold it.
        fragment = this;
        // The agreement text links its 《用户协议》 (kind 2) and 《隐私政策》 (kind 1).
        CharSequence text = binding.protocolText2.getText();
        SpannableStringBuilder content = new SpannableStringBuilder(text);
        String plain = text.toString();
        // indexOf finds only the first match; when the marker is missing it returns -1 and no link
        // is added.
        int agreement = plain.indexOf("《用户协议》");
        if (agreement >= 0) {
            // 6 is the length of the marker including its brackets, so the whole 《用户协议》 becomes
            // the link.
            content.setSpan(new PrivacyLinkSpan(this, 2), agreement, agreement + 6, 33);
        }
        int privacy = plain.indexOf("《隐私政策》");
        if (privacy >= 0) {
            content.setSpan(new PrivacyLinkSpan(this, 1), privacy, privacy + 6, 33);
        }
        binding.protocolText2.setText(content);
        // Links in a TextView do not react to taps without LinkMovementMethod.
        binding.protocolText2.setMovementMethod(LinkMovementMethod.getInstance());
        // A highlight color of 0 is fully transparent, so a tapped link shows no highlight box.
        binding.protocolText2.setHighlightColor(0);
        binding.deleteMediaText.setOnClickListener(new PrivacyClickListener(this, 0));
        binding.protocolText.setOnClickListener(new PrivacyClickListener(this, 1));
        return binding.getRoot();
    }
}
