/*
 * Holds a wheel view and two raw reward lists; the constructor only passes context and attributes
 * to the base layout, so all three fields start null.
 */
package com.st.pf.app.activity.view.puzzleView;

import app.puzzle.PuzzleWheelView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import app.ui2.BaseRelativeLayout;

/**
 * 幸运转盘
 */
public class LuckyPanMainView extends BaseRelativeLayout {

    public ArrayList rewardIcons;
    public ArrayList rewardItems;

    public PuzzleWheelView wheelView;

    public LuckyPanMainView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }
}
