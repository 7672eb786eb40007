/*
 * Keeps an ImageView, a TextView and a RoundImageView from a cell layout in final fields.
 */
package app.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.kproduce.roundcorners.RoundImageView;

/**
 * Base holding an image, a text and a rounded image; it has no observable local fields, so super
 * gets 0.
 */
public abstract class SelectItemCellBinding extends ViewDataBinding {
    public static final int DEFAULT_VALUE = 0;
    public final ImageView imageView;
  public final TextView textView;
  public final RoundImageView roundImage;

    /**
     * DemoTenCheckSelectItemCellBinding fills these from its ids img_select, label_name and
     * img_view, in that order.
     */
    public SelectItemCellBinding(Object _bindingComponent, View _root, ImageView imageView, TextView textView, RoundImageView roundImage) {
        super(_bindingComponent, _root, 0);
        this.imageView = imageView;
        this.textView = textView;
        this.roundImage = roundImage;
      }
}
