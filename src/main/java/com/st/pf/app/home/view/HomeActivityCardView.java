/*
 * Arranges three clip cards as a horizontal row: a left column holds the zero card above the
 * check-in card, and the newcomer card takes the right half at full height. Both constructors run
 * createViews, bindCardContent, layoutCards and setCardClickListeners in that order, because each
 * step uses the child views that createViews makes. Clicks go to one CardClickListener class,
 * which gets this view and an index for each card.
 */
package com.st.pf.app.home.view;

import util.AdUtils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import app.home.widget.CardClickListener;
import app.ui2.BaseRelativeLayout;

import com.hxb.sl.R;

public class HomeActivityCardView extends BaseRelativeLayout {
  public LinearLayout rowLayout;
  public LinearLayout columnLayout;
  public HomeActivityCardClipView zeroCard;
  public HomeActivityCardClipView checkInCard;
  public HomeActivityCardClipView newcomerCard;
  public final Handler handler = new Handler();
  public boolean canClick = true;

  public final void createViews() {
    rowLayout = new LinearLayout(context);
    columnLayout = new LinearLayout(context);

    // The one-argument constructor leaves each card's subtitle invisible, so only the titles and
    // icons set in bindCardContent show.
    zeroCard = new HomeActivityCardClipView(context);
    zeroCard.setId(View.generateViewId());
    checkInCard = new HomeActivityCardClipView(context);
    checkInCard.setId(View.generateViewId());
    newcomerCard = new HomeActivityCardClipView(context);
    newcomerCard.setId(View.generateViewId());
  }


  public final void bindCardContent() {
    zeroCard.titleView.setText(R.string.home_activity_card_zero);
    zeroCard.iconView.setImageResource(R.mipmap.ic_zero_yuan);

    checkInCard.titleView.setText(R.string.home_activity_card_check_in);
    checkInCard.iconView.setImageResource(R.mipmap.ic_check_in);

    newcomerCard.titleView.setText(R.string.home_activity_card_newcomer);
    // The newcomer title is raised to 24sp over the 20sp that the clip view sets, because that
    // card is twice as tall as the others.
    newcomerCard.titleView.setTextSize(24);
    newcomerCard.iconView.setImageResource(R.mipmap.ic_new_benefits);
  }

  public HomeActivityCardView(Context context) {
    super(context);
    createViews();
    bindCardContent();
    layoutCards();
    setCardClickListeners();
  }

  public HomeActivityCardView(Context context, AttributeSet attrs) {
    super(context, attrs);
    createViews();
    bindCardContent();
    layoutCards();
    setCardClickListeners();
  }

  /**
   * Indexes are 0 for zero, 1 for check-in and 2 for newcomer; the listener gets this view as
   * well.
   */
  public final void setCardClickListeners() {
    zeroCard.setOnClickListener(
        new CardClickListener(this, 0));
    checkInCard.setOnClickListener(
        new CardClickListener(this, 1));
    newcomerCard.setOnClickListener(
        new CardClickListener(this, 2));
  }

  public final void layoutCards() {
    // root
    LinearLayout.LayoutParams rowLayoutLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        LinearLayout.LayoutParams.MATCH_PARENT
    );
    rowLayout.setOrientation(LinearLayout.HORIZONTAL);
    // The 15dp start and end margins inset the whole row from the edges of this view.
    int sideMargin = AdUtils.dp2px(15);
    rowLayoutLayoutParams.setMarginStart(sideMargin);
    rowLayoutLayoutParams.setMarginEnd(sideMargin);

    // left column
    LinearLayout.LayoutParams columnLayoutLayoutParams = new LinearLayout.LayoutParams(
        0,
        LinearLayout.LayoutParams.MATCH_PARENT,
        1.f
    );
    columnLayout.setOrientation(LinearLayout.VERTICAL);
    // card
    LinearLayout.LayoutParams columnItemTopLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        0,
        1.f
    );
    LinearLayout.LayoutParams columnItemBottomLayoutParams = new LinearLayout.LayoutParams(
        LinearLayout.LayoutParams.MATCH_PARENT,
        0,
        1.f
    );

    LinearLayout.LayoutParams rowItemLayoutParams = new LinearLayout.LayoutParams(
        0,
        LinearLayout.LayoutParams.MATCH_PARENT,
        1.f
    );

    // A GradientDrawable with only a size and no colour draws nothing and acts as a gap.
    // SHOW_DIVIDER_MIDDLE puts it only between children, so there is 16dp across the row and 8dp
    // down the column.
    GradientDrawable rowDividerDrawable = new GradientDrawable();
    rowDividerDrawable.setSize(AdUtils.dp2px(16), 1);
    rowLayout.setDividerDrawable(rowDividerDrawable);
    rowLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    GradientDrawable columnDividerDrawable = new GradientDrawable();
    columnDividerDrawable.setSize(1, AdUtils.dp2px(8));
    columnLayout.setDividerDrawable(columnDividerDrawable);
    columnLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
    addView(rowLayout, rowLayoutLayoutParams);
    // The column is added before the newcomer card, so it sits on the start side of the row.
    rowLayout.addView(columnLayout, columnLayoutLayoutParams);
    rowLayout.addView(newcomerCard, rowItemLayoutParams);
    columnLayout.addView(zeroCard, columnItemTopLayoutParams);
    columnLayout.addView(checkInCard, columnItemBottomLayoutParams);
  }
}
