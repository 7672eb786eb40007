/*
 * Abstract binding for one show-off list row. It exposes the avatar, name, time, content and punch
 * image views that a subclass passes in.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

public abstract class ActiviteListItemBinding extends ViewDataBinding {
    public final RoundImageView userAvatar;
    public final TextView nameText;
    public final TextView timeText;
    public final TextView contentText;
    public final ImageView punchImage;

    public ActiviteListItemBinding(Object _bindingComponent, View _root, RoundImageView userAvatar, TextView nameText, TextView timeText, TextView contentText, ImageView punchImage) {
        // The third argument is the count of observable fields, and there are none here.
        super(_bindingComponent, _root, 0);
        this.userAvatar = userAvatar;
        this.nameText = nameText;
        this.timeText = timeText;
        this.contentText = contentText;
        this.punchImage = punchImage;
    }
}
