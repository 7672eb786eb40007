/*
 * Both texts are built in code from the leftText and rightText attributes: the title at 15 sp and
 * the value at 14 sp in its own value colour, each 15 dp in from its edge. Only the value is kept
 * in valueText, so owners change it there; the title is fixed after construction.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

/**
 * A settings row: a title on the left and its value on the right.
 */
public class MeLeftTextRightText extends RelativeLayout {
    public TextView valueText;

    public MeLeftTextRightText(Context context) {
        this(context, null);
    }

    public MeLeftTextRightText(Context context, AttributeSet attrs) {
        super(context, attrs);
        // One margin, 15 dp in pixels, serves both sides; at density 2 it is 30 px.
        int margin = (int) (15 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeLeftTextRightText);

        TextView leftText = new TextView(context);
        leftText.setText(a.getString(R.styleable.MeLeftTextRightText_leftText));
        leftText.setTextSize(15);
        leftText.setTextColor(getResources().getColor(R.color.view_title_text));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.leftMargin = margin;
        addView(leftText, leftParams);

        valueText = new TextView(context);
        // Null when the layout gives no rightText, leaving the value empty until an owner sets
        // valueText.
        valueText.setText(a.getString(R.styleable.MeLeftTextRightText_rightText));
        valueText.setTextSize(14);
        valueText.setTextColor(getResources().getColor(R.color.view_value_text));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.rightMargin = margin;
        addView(valueText, rightParams);
        a.recycle();
    }
}
