/*
 * The one-argument constructor passes null attributes, so a view built in code always gets the
 * frame. The stroke and the padding share one width, so the image starts just inside the stroke.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.hxb.sl.R;

/**
 * An image framed by a rounded border. The border is the background, and the padding keeps the
 * image inside it. A background given in the layout replaces the border.
 */
public class BasicBorderImage extends AppCompatImageView {

    public BasicBorderImage(Context context) {
        this(context, null);
    }

    public BasicBorderImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (getBackground() == null) {
            float density = getResources().getDisplayMetrics().density;
            // Stroke width in pixels from 2 dp, cut down to an int: at density 2.75 it is 5 px,
            // and the corner radius is 16.5 px.
            int border = (int) (2 * density);
            GradientDrawable frame = new GradientDrawable();
            frame.setStroke(border, getResources().getColor(R.color.view_border));
            frame.setCornerRadius(6 * density);
            setBackground(frame);
            setPadding(border, border, border, border);
        }
    }
}
