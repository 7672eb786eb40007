package com.st.pf.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

/**
 * An icon with a text to its right, both centred vertically. Both children carry
 * RelativeLayout.LayoutParams, which owners adjust.
 */
public class LeftImageRightText extends RelativeLayout {
    public ImageView icon;
    public TextView text;

    public LeftImageRightText(Context context) {
        this(context, null);
    }

    public LeftImageRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        icon = new ImageView(context);
        // The RIGHT_OF rule below refers to the icon by id, so the icon needs one; generateViewId
        // gives an id that won't clash with resource ids.
        icon.setId(View.generateViewId());
        RelativeLayout.LayoutParams iconParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        iconParams.addRule(RelativeLayout.CENTER_VERTICAL);
        addView(icon, iconParams);

        text = new TextView(context);
        text.setTextSize(14);
        text.setTextColor(getResources().getColor(R.color.view_title_text));
        // A long text stays on one line instead of wrapping.
        text.setSingleLine(true);
        RelativeLayout.LayoutParams textParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        textParams.addRule(RelativeLayout.RIGHT_OF, icon.getId());
        textParams.addRule(RelativeLayout.CENTER_VERTICAL);
        textParams.leftMargin = (int) (5 * getResources().getDisplayMetrics().density);
        addView(text, textParams);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.LeftImageRightText);
        // An absent attribute gives a null drawable or null text, leaving that child empty.
        icon.setImageDrawable(a.getDrawable(R.styleable.LeftImageRightText_leftImage));
        text.setText(a.getString(R.styleable.LeftImageRightText_rightText));
        a.recycle();
    }
}
