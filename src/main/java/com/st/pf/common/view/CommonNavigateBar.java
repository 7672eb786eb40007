/*
 * The bar's three children are built in code from the CommonNavigateBar attributes, and one colour
 * serves both the title and the right text. Each tap goes to a NavigateBarClickListener that holds
 * this bar and its mode. The owner fills activityRef and the two callbacks through the public
 * fields or the two setters. All sizes are dp times the display density.
 */
package com.st.pf.common.view;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.hxb.sl.R;

import java.lang.ref.WeakReference;

import app.ui.dialog.BackCallback;
import app.ui.dialog.NavigateBarClickListener;

/**
 * Title bar: back icon on the left, centred title, optional right text. A back tap runs
 * backCallback and then finishes the activity in activityRef (NavigateBarClickListener mode 0); a
 * tap on the right text runs menuCallback (mode 1). The right text shows only when the layout
 * gives one or the owner makes it visible.
 */
public class CommonNavigateBar extends RelativeLayout {
    public ImageView backIcon;
    public TextView rightView;

    /**
     * A weak reference does not keep the activity alive; once the activity has been collected,
     * get() returns null.
     */
    public WeakReference<Activity> activityRef;
    public BackCallback backCallback;
    public BackCallback menuCallback;

    public CommonNavigateBar(Context context) {
        this(context, null);
    }

    public CommonNavigateBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.CommonNavigateBar);
        int color = a.getColor(R.styleable.CommonNavigateBar_navTitleColor, Color.WHITE);
        String title = a.getString(R.styleable.CommonNavigateBar_navTitle);
        String rightText = a.getString(R.styleable.CommonNavigateBar_navRightText);
        // All values are read into locals first, because the TypedArray must not be used after
        // recycle.
        a.recycle();

        backIcon = new ImageView(context);
        backIcon.setImageResource(R.drawable.common_navigate_back);
        // A 44 dp square with 10 dp padding on each side leaves 24 dp for the icon: at density 3
        // that is a 132 px box with 30 px padding.
        int pad = (int) (10 * density);
        backIcon.setPadding(pad, pad, pad, pad);
        RelativeLayout.LayoutParams backParams = new RelativeLayout.LayoutParams((int) (44 * density), (int) (44 * density));
        backParams.addRule(RelativeLayout.CENTER_VERTICAL);
        backParams.leftMargin = (int) (5 * density);
        addView(backIcon, backParams);

        TextView titleView = new TextView(context);
        titleView.setText(title);
        titleView.setTextColor(color);
        // setTextSize without a unit takes sp, so the title follows the user's font scale.
        titleView.setTextSize(17);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        titleView.setSingleLine(true);
        RelativeLayout.LayoutParams titleParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        titleParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        addView(titleView, titleParams);

        rightView = new TextView(context);
        rightView.setText(rightText);
        rightView.setTextColor(color);
        rightView.setTextSize(14);
        // Hidden when the layout gives no right text; GONE takes no space, so the bar lays out as
        // if the view were absent.
        rightView.setVisibility(rightText == null ? View.GONE : View.VISIBLE);
        RelativeLayout.LayoutParams rightParams = new RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        rightParams.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        rightParams.addRule(RelativeLayout.CENTER_VERTICAL);
        rightParams.rightMargin = (int) (15 * density);
        addView(rightView, rightParams);

        backIcon.setOnClickListener(new NavigateBarClickListener(this, 0));
        rightView.setOnClickListener(new NavigateBarClickListener(this, 1));
    }

    /**
     * Stores the callback run on a back tap; a later call replaces it, and passing null leaves
     * none.
     */
    public void setOnValueChangeListener(BackCallback callback) {
        backCallback = callback;
    }

    /**
     * Stores the callback run on a right-text tap, replacing any earlier one.
     */
    public void setOnValueChangeRightListener(BackCallback callback) {
        menuCallback = callback;
    }
}
