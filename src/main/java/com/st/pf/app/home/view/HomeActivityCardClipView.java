/*
 * Builds a card from a rounded, centre-cropped image that fills the view, with white title and
 * subtitle text drawn over it at fixed dp margins. The plain constructor only builds the views and
 * leaves the subtitle invisible for callers to fill in. The XML constructor also reads title,
 * description and icon from the cardTitle, cardDesc and cardIcon attributes and shows the
 * subtitle.
 */
package com.st.pf.app.home.view;

import util.AdUtils;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.ui2.BaseRelativeLayout;

import com.kproduce.roundcorners.RoundImageView;
import com.hxb.sl.R;

public class HomeActivityCardClipView extends BaseRelativeLayout {
  public RoundImageView iconView;
  public TextView titleView;
  public TextView subtitleView;

  /**
   * Must run before layoutViews, which styles and adds these views; the generated ids keep them
   * apart inside the parent.
   */
  public final void createViews() {
    titleView = new TextView(context);
    titleView.setId(View.generateViewId());
    subtitleView = new TextView(context);
    subtitleView.setId(View.generateViewId());
    // Invisible, not gone, so it keeps its place; only the attribute constructor makes it visible.
    subtitleView.setVisibility(View.INVISIBLE);
    iconView = new RoundImageView(context, null);
    iconView.setId(View.generateViewId());
  }

  public final void layoutViews() {
    RelativeLayout.LayoutParams iconViewLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    );
    iconView.setRadius(14.f);
    iconView.setScaleType(ImageView.ScaleType.CENTER_CROP);

    RelativeLayout.LayoutParams titleViewLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    );
    titleView.setTextSize(20);
    titleView.setTextColor(Color.WHITE);
    // Title sits 15dp in and 15dp down; the subtitle uses the same left inset but 46dp down, so it
    // lands below the title.
    titleViewLayoutParams.leftMargin = AdUtils.dp2px(15);
    titleViewLayoutParams.topMargin = AdUtils.dp2px(15);
    RelativeLayout.LayoutParams subtitleViewLayoutParams = new RelativeLayout.LayoutParams(
        RelativeLayout.LayoutParams.MATCH_PARENT,
        RelativeLayout.LayoutParams.MATCH_PARENT
    );
    subtitleView.setTextSize(13);
    subtitleView.setTextColor(Color.WHITE);
    subtitleViewLayoutParams.leftMargin = AdUtils.dp2px(15);
    subtitleViewLayoutParams.topMargin = AdUtils.dp2px(46);
    // Children are drawn in the order added, so the image goes first and both texts paint on top
    // of it.
    addView(iconView, iconViewLayoutParams);
    addView(titleView, titleViewLayoutParams);
    addView(subtitleView, subtitleViewLayoutParams);
  }

  public HomeActivityCardClipView(Context context) {
    super(context);
    createViews();
    layoutViews();
  }

  public HomeActivityCardClipView(Context context, AttributeSet attrs) {
    super(context, attrs);
    createViews();
    layoutViews();

    // A missing attribute yields null, which leaves the text empty or clears the image.
    TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.HomeActivityCardClipView);
    String title = ta.getString(R.styleable.HomeActivityCardClipView_cardTitle);
    String subTitle = ta.getString(R.styleable.HomeActivityCardClipView_cardDesc);
    Drawable icon = ta.getDrawable(R.styleable.HomeActivityCardClipView_cardIcon);
    // Recycled only after all three values are read, because the TypedArray must not be used after
    // recycle.
    ta.recycle();
    subtitleView.setVisibility(View.VISIBLE);
    subtitleView.setText(subTitle);
    titleView.setText(title);
    iconView.setImageDrawable(icon);
  }
}
