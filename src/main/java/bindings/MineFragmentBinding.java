/*
 * Abstract data-binding holder for the mine page. It keeps the profile rows (avatar, name, score,
 * activation), two card rows and an action row, a banner, and four menu entries. The card rows and
 * the action row are held as nested bindings, not views, so their inner views are reached through
 * those bindings. The root passes a local field count of 3 to ViewDataBinding.
 */
package bindings;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.st.pf.common.view.MeLeftTextRightImage;
import com.st.pf.common.view.MeLeftTextRightText;
import com.youth.banner.Banner;

import app.binding2.LabelsMultiBinding;
import app.binding2.LeftLabelRightImageBinding;

public abstract class MineFragmentBinding extends ViewDataBinding {
    public final MeLeftTextRightImage avatarItem;
    public final TextView nameText;
    public final MeLeftTextRightText scoreItem;
    public final MeLeftTextRightText activationItem;
    /**
     * A nested binding of an included layout; its own fields hold the label and image views.
     */
    public final LeftLabelRightImageBinding primaryCard;
    public final LeftLabelRightImageBinding secondaryCard;
    public final LabelsMultiBinding actionRow;
    public final Banner banner;
    public final MeLeftTextRightImage menuView;
    public final MeLeftTextRightImage optionView;
    public final MeLeftTextRightImage linkView;
    public final MeLeftTextRightImage entryView;

    public MineFragmentBinding(Object _bindingComponent, View _root, MeLeftTextRightImage avatarItem, TextView nameText, MeLeftTextRightText scoreItem, MeLeftTextRightText activationItem, LeftLabelRightImageBinding primaryCard, LeftLabelRightImageBinding secondaryCard, LabelsMultiBinding actionRow, Banner banner, MeLeftTextRightImage menuView, MeLeftTextRightImage optionView, MeLeftTextRightImage linkView, MeLeftTextRightImage entryView) {
        // The 3 tells ViewDataBinding how many local fields to watch for changes, where the
        // single-screen layouts pass 0.
        super(_bindingComponent, _root, 3);
        this.avatarItem = avatarItem;
        this.nameText = nameText;
        this.scoreItem = scoreItem;
        this.activationItem = activationItem;
        this.primaryCard = primaryCard;
        this.secondaryCard = secondaryCard;
        this.actionRow = actionRow;
        this.banner = banner;
        this.menuView = menuView;
        this.optionView = optionView;
        this.linkView = linkView;
        this.entryView = entryView;
    }
}
