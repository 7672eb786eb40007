/*
 * Builds one exchange list row by inflating its layout into itself and looking up the child views.
 * It then applies up to four XML attributes: a left drawable, top and bottom text, and the right
 * button's label.
 */
package com.st.pf.app.activity.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.hxb.sl.R;
import com.st.pf.common.view.BasicImageButton;

import callback.ValueChangeListener;

public class ActivityExchangeListItemView extends RelativeLayout {
    public ImageView leftImage;
    public TextView topLabel;
    public TextView bottomLabel;
    public BasicImageButton rightButton;
    public RelativeLayout moreView;
    public android.view.View emptyView;
    public RelativeLayout contentLayout;

    public String topText;
    public String bottomText;

    public String rightText;
    public Drawable leftDrawable;

    public ActivityExchangeListItemView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        // attachToRoot is true, so the row's children join this layout and the findViewById calls
        // below can find them.
        LayoutInflater.from(context).inflate(R.layout.demo_activity_exchange_list_item, this, true);
        leftImage = findViewById(R.id.image_left);
        topLabel = findViewById(R.id.label_top);
        bottomLabel = findViewById(R.id.label_bottom);
        rightButton = findViewById(R.id.btn_right);
        moreView = findViewById(R.id.more_view);
        emptyView = findViewById(R.id.empty_view);
        contentLayout = findViewById(R.id.content_layout);

        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ActivityExchangeListItemView);
        // 初始化自定义属性
        topText = a.getString(R.styleable.ActivityExchangeListItemView_itemTopText);
        bottomText = a.getString(R.styleable.ActivityExchangeListItemView_itemBottomText);
        leftDrawable = a.getDrawable(R.styleable.ActivityExchangeListItemView_itemLeftDrawable);
        rightText = a.getString(R.styleable.ActivityExchangeListItemView_itemRightText);
        // Recycled once all four values are read; the TypedArray must not be used after this.
        a.recycle();

        // Without the attribute, the image the layout itself declares stays in place.
        if (leftDrawable != null) {
            leftImage.setImageDrawable(leftDrawable);
        }
        // Unlike the image and button label, both texts are always set; a missing attribute gives
        // null, which TextView shows as empty.
        topLabel.setText(topText);
        bottomLabel.setText(bottomText);
        // The button's label is overwritten only when itemRightText is given.
        if (rightText != null) {
            rightButton.label.setText(rightText);
        }
    }

    public void setOnValueChangeListener(ValueChangeListener listener) {
    }
}
