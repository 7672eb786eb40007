/*
 * Base binding for a user card layout with an avatar; name, number, floor and content texts; a
 * LeftImageRightText info row; and a punch area made of a RelativeLayout and an ImageView. All of
 * these are final fields, and no local fields are observed.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;
import com.st.pf.common.view.LeftImageRightText;

public abstract class UserCardBaseBinding extends ViewDataBinding {

    public static final int DEFAULT_FLAG = 0;

    public final LeftImageRightText baseingInfo;
    public final TextView contentText;
    public final TextView floorText;
    public final TextView nameText;
    public final TextView numberText;
    public final ImageView punchImage;
    public final RelativeLayout punchView;

    public final RoundImageView userAvatar;

    /**
     * Order: punchImage, userAvatar, then the texts as content, floor, name, number, then
     * baseingInfo and punchView.
     */
    public UserCardBaseBinding(Object _bindingComponent, View _root
        , ImageView punchImage
        , RoundImageView userAvatar
        , TextView contentText, TextView floorText, TextView nameText, TextView numberText, LeftImageRightText baseingInfo, RelativeLayout punchView) {
        super(_bindingComponent, _root, 0);
        this.punchImage = punchImage;
        this.userAvatar = userAvatar;
        this.contentText = contentText;
        this.floorText = floorText;
        this.nameText = nameText;
        this.numberText = numberText;
        this.baseingInfo = baseingInfo;
        this.punchView = punchView;
    }

}
