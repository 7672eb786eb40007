/*
 * Builds a compound row view with a left icon, a title, a content text and a number text, inflated
 * into itself. The constructor sets the title, content and icon from the labelTitle, labelContent
 * and labelIcon XML attributes. The number view is found but not filled here, so callers set it
 * through the public numView field.
 */
package com.st.pf.app.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

import app.ui.LabelValueChangeListener;

public class MeLabelsClipView extends RelativeLayout {
    public TextView titleView;
    public TextView contentView;

    public String labelTitle;
    public String labelContent;
    public ImageView leftIcon;
    public TextView numView;


    public MeLabelsClipView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);

        // Attaching to this view as root makes the inflated children findable right after.
        LayoutInflater.from(context).inflate(R.layout.demo_me_labels_clip, this, true);

        leftIcon = findViewById(R.id.image_left);
        titleView = findViewById(R.id.label_title);
        contentView = findViewById(R.id.label_content);
        numView = findViewById(R.id.label_num);

        TypedArray attributes = context.obtainStyledAttributes(attributeSet, R.styleable.MeLabelsClipView);

        // 文案
        labelTitle = attributes.getString(R.styleable.MeLabelsClipView_labelTitle);
        labelContent = attributes.getString(R.styleable.MeLabelsClipView_labelContent);
        Drawable drawable = attributes.getDrawable(R.styleable.MeLabelsClipView_labelIcon);
        // The Drawable is its own object, so it stays usable after the TypedArray is recycled.
        attributes.recycle();
        // The icon is replaced only when labelIcon is set; otherwise the image defined in the
        // layout stays.
        if (null != drawable) {
            leftIcon.setImageDrawable(drawable);
        }

        // A label attribute left out gives null, which shows as empty text.
        titleView.setText(labelTitle);
        contentView.setText(labelContent);
    }

    public void setOnValueChangeListener(LabelValueChangeListener labelValueChangeListener) {
    }
}
