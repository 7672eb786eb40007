/*
 * Both children are built in code, the title from leftText at 15 sp and the image from rightImage,
 * each 15 dp in from its edge. Only the image is kept in a field; the title can't be changed after
 * construction.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

/**
 * A settings row: a title on the left and an image (an arrow or the avatar) on the right. The
 * image carries RelativeLayout.LayoutParams, which owners resize.
 */
public class MeLeftTextRightImage extends RelativeLayout {
    public ImageView rightImage;

    public MeLeftTextRightImage(Context context) {
        this(context, null);
    }

    public MeLeftTextRightImage(Context context, AttributeSet attrs) {
        super(context, attrs);
        // 15 dp in pixels, shared by the title's left margin and the image's right margin: 45 px
        // at density 3.
        int margin = (int) (15 * getResources().getDisplayMetrics().density);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.MeLeftTextRightImage);

        TextView leftText = new TextView(context);
        leftText.setText(a.getString(R.styleable.MeLeftTextRightImage_leftText));
        leftText.setTextSize(15);
        leftText.setTextColor(getResources().getColor(R.color.view_title_text));
        RelativeLayout.LayoutParams leftParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        leftParams.addRule(RelativeLayout.CENTER_VERTICAL);
        leftParams.leftMargin = margin;
        addView(leftText, leftParams);

        rightImage = new ImageView(context);
        // Without the attribute the drawable is null, and the image stays empty until an owner
        // sets one.
        rightImage.setImageDrawable(a.getDrawable(R.styleable.MeLeftTextRightImage_rightImage));
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.rightMargin = margin;
        addView(rightImage, rightParams);
        // Recycled only after both attributes are read; the TypedArray must not be used after
        // this.
        a.recycle();
    }
}
