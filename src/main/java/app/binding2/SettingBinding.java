/*
 * Abstract binding base for the settings page. It holds the title bar, three MeLeftTextRightImage
 * rows and a version TextView in final fields, reserving no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.CommonNavigateBar;
import com.st.pf.common.view.MeLeftTextRightImage;

public abstract class SettingBinding extends ViewDataBinding {
    public final CommonNavigateBar titleBar;
    public final MeLeftTextRightImage itemAbout;
    public final MeLeftTextRightImage itemAgreement;
    public final MeLeftTextRightImage itemPrivacy;
    public final TextView versionText;

    /**
     * The three row parameters share a type, so about, agreement and privacy must arrive in that
     * order.
     */
    public SettingBinding(Object _bindingComponent, View _root, CommonNavigateBar titleBar, MeLeftTextRightImage itemAbout, MeLeftTextRightImage itemAgreement, MeLeftTextRightImage itemPrivacy, TextView versionText) {
        super(_bindingComponent, _root, 0);
        this.titleBar = titleBar;
        this.itemAbout = itemAbout;
        this.itemAgreement = itemAgreement;
        this.itemPrivacy = itemPrivacy;
        this.versionText = versionText;
    }
}
