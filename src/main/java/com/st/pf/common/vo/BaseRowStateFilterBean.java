package com.st.pf.common.vo;

import androidx.annotation.ColorInt;
import androidx.annotation.DrawableRes;

/**
 * Row item for a state filter list. Subclasses supply the selection flags, id, name, icons and
 * highlight colour.
 */
public abstract class BaseRowStateFilterBean {

    //可选择
    public abstract boolean getCanBeSelect();

    public abstract void setCanBeSelect(boolean canBeSelect);

    public abstract String getStateId();

    public abstract String getStateName();

    //是否要特殊样式
    public abstract boolean getNeedHighLight();

    //是否选择
    public abstract boolean getSelected();

    public abstract void setSelected(boolean selected);

    //状态图标
    public abstract String getStateIcon();

    /**
     * Returns a drawable resource id. The result is a boxed Integer, so it may be null.
     */
    public abstract @DrawableRes
    Integer getLocalStateIcon();

    /**
     * Returns a packed ARGB colour int, not a colour resource id.
     */
    public abstract @ColorInt
    int highLightColor();
}
