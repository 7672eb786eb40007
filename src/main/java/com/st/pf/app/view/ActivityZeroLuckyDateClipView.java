/*
 * Builds a compound RelativeLayout that inflates its two-line layout into itself. It fills the top
 * and bottom texts and the background alpha from the clipTopLabel, clipBottomLabel and clipBgAlpha
 * XML attributes. All setup happens in the constructor. The public TextView and layout fields let
 * callers change the content afterwards.
 */
package com.st.pf.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

import app.ui.ClipValueChangeListener;

public class ActivityZeroLuckyDateClipView extends RelativeLayout {
    public TextView timeText;
    public TextView statusText;

    public String topLabel;
    public String bottomLabel;
    public RelativeLayout tabContent;
    public float bgAlpha;


    public ActivityZeroLuckyDateClipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attaching to this view as root puts the inflated children under it, which the
        // findViewById calls right below depend on.
        LayoutInflater.from(context).inflate(R.layout.demo_activity_zero_lucky_date_clip, this, true);

        timeText = findViewById(R.id.text_top);
        statusText = findViewById(R.id.text_bottom);

        tabContent = findViewById(R.id.view_bg);

        TypedArray typedArray = context.obtainStyledAttributes(attributeSet, R.styleable.ActivityZeroLuckyDateClipView);

        // 文案
        topLabel = typedArray.getString(R.styleable.ActivityZeroLuckyDateClipView_clipTopLabel);
        bottomLabel = typedArray.getString(R.styleable.ActivityZeroLuckyDateClipView_clipBottomLabel);
        // Without the attribute the alpha is 1, fully opaque; a missing label comes back as null,
        // and setText(null) then shows empty text.
        bgAlpha = typedArray.getFloat(R.styleable.ActivityZeroLuckyDateClipView_clipBgAlpha, 1);
        // The TypedArray goes back to the pool here and must not be read after this point.
        typedArray.recycle();


        timeText.setText(topLabel);
        statusText.setText(bottomLabel);

        findViewById(R.id.view_bg).setAlpha(bgAlpha);
    }

    public void setOnValueChangeListener(ClipValueChangeListener clipValueChangeListener) {

    }
}
