/*
 * Abstract binding base holding one ranking row's views in final fields: avatar frame and image,
 * rank badge and rank text, name, active tag, floor text, and punch frame and image. It reserves
 * no observable local fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

/**
 * One place of the fortress ranking (podium places and the user's own row).
 */
public abstract class RankingClipBinding extends ViewDataBinding {
    public final RelativeLayout avatarLayout;
    public final RoundImageView avatarImage;
    public final ImageView rankBadge;
    public final TextView rankText;
    public final TextView nameText;
    public final TextView activeTag;
    public final TextView floorText;
    public final RelativeLayout punchLayout;
    public final ImageView punchImage;

    /**
     * Two RelativeLayouts, two ImageViews and four TextViews share types among themselves, so
     * subclasses must keep this exact argument order.
     */
    public RankingClipBinding(Object _bindingComponent, View _root, RelativeLayout avatarLayout, RoundImageView avatarImage, ImageView rankBadge, TextView rankText, TextView nameText, TextView activeTag, TextView floorText, RelativeLayout punchLayout, ImageView punchImage) {
        super(_bindingComponent, _root, 0);
        this.avatarLayout = avatarLayout;
        this.avatarImage = avatarImage;
        this.rankBadge = rankBadge;
        this.rankText = rankText;
        this.nameText = nameText;
        this.activeTag = activeTag;
        this.floorText = floorText;
        this.punchLayout = punchLayout;
        this.punchImage = punchImage;
    }
}
