/*
 * Updates the me tab's views as each source answers. The posts and exchanges cards show their
 * labels with totals. Contacts are kept on the fragment for MineClickListener. The profile is
 * first copied into UserModel through ResultObserver and then read back into the views.
 */
package mine;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.hxb.sl.R;
import com.st.pf.app.home.vo.PageListModel;
import com.st.pf.app.me.MineFragment;
import com.st.pf.app.me.vo.ContactsModel;
import com.st.pf.app.me.vo.ExchangeRecordModel;
import com.st.pf.common.vo.UserModel;

import app.binding2.LeftLabelRightImageBinding;
import bindings.MineFragmentBinding;
import observers.ResultObserver;
import util.AdUtils;

/**
 * The me tab's answers; which picks the source: 0 my posts, 2 my exchanges, 3 customer service, 4
 * the profile. The overview, level, notice and income panels (1, 5, 6, 7) have no source.
 */
public final class MineObserver implements Observer {
    public final MineFragment fragment;
    public final int which;

    public MineObserver(MineFragment fragment, int which) {
        this.fragment = fragment;
        this.which = which;
    }

    @Override
    public void onChanged(Object value) {
        MineFragmentBinding binding = fragment.binding;
        switch (which) {
            case 0:
                // A refused page still names the card.
                showCard(binding.primaryCard, fragment.getString(R.string.me_my_posts) + (value == null ? "" : " " + ((PageListModel) value).total), null);
                break;
            case 2: {
                PageListModel<ExchangeRecordModel> page = (PageListModel<ExchangeRecordModel>) value;
                // The first exchange's image becomes the card image. A null page or an empty list
                // leaves no image, and a non-null page is assumed to have a non-null list.
                String image = page == null || page.list.isEmpty() ? null : page.list.get(0).image;
                showCard(binding.secondaryCard, fragment.getString(R.string.me_my_exchanges) + (page == null ? "" : " " + page.total), image);
                break;
            }
            case 3:
                if (value != null) {
                    // A null answer keeps the previous contacts.
                    fragment.contacts = (ContactsModel) value;
                }
                break;
            case 4:
                if (value != null) {
                    // The profile must reach UserModel first, because the lines below read from
                    // UserModel, not from value.
                    new ResultObserver(7).onChanged(value);
                    UserModel user = UserModel.getInstance();
                    // Concatenating with "" turns the number into text.
                    binding.scoreItem.valueText.setText("" + user.score);
                    binding.activationItem.valueText.setText("" + user.activation);
                    binding.nameText.setText(user.name);
                    AdUtils.loadImage(binding.avatarItem.rightImage, user.avatar);
                }
                break;
            default:
                break;
        }
    }

    private static void showCard(LeftLabelRightImageBinding card, String label, String image) {
        ((TextView) card.clickArea.findViewById(R.id.label_left)).setText(label);
        AdUtils.loadImage((ImageView) card.clickArea.findViewById(R.id.image_right), image);
    }
}
