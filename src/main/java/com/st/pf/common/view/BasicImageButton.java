/*
 * Both children are made in code. The image covers the whole view, and the label is added second
 * so it is drawn over the image. Text, colour, size and image come from the BasicImageButton
 * attributes, with white bold text at 16 sp when none are given.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

/**
 * A button drawn as an image filling the view with a centred label on top. The owner sets the
 * click listener on the view itself.
 */
public class BasicImageButton extends RelativeLayout {
    public ImageView icon;
    public TextView label;

    public BasicImageButton(Context context) {
        this(context, null);
    }

    public BasicImageButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        // FIT_XY stretches the drawable to the view's size on both axes, ignoring its aspect
        // ratio.
        icon.setScaleType(ImageView.ScaleType.FIT_XY);
        addView(icon, new RelativeLayout.LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));

        label = new TextView(context);
        label.setGravity(Gravity.CENTER);
        label.setTypeface(Typeface.DEFAULT_BOLD);
        RelativeLayout.LayoutParams labelParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        labelParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(label, labelParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.BasicImageButton);
        label.setText(a.getString(R.styleable.BasicImageButton_buttonText));
        label.setTextColor(a.getColor(R.styleable.BasicImageButton_buttonTextColor, Color.WHITE));
        // getDimension returns pixels, so the 16 sp default is also converted to pixels and the
        // size is set as PX: with a scaled density of 2 both come to 32 px.
        label.setTextSize(TypedValue.COMPLEX_UNIT_PX, a.getDimension(R.styleable.BasicImageButton_buttonTextSize,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 16, getResources().getDisplayMetrics())));
        // Without the attribute the icon is left empty.
        if (a.hasValue(R.styleable.BasicImageButton_buttonImage)) {
            icon.setImageDrawable(a.getDrawable(R.styleable.BasicImageButton_buttonImage));
        }
        a.recycle();
    }
}
