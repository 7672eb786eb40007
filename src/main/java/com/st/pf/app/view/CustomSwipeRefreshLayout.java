/*
 * Makes SwipeRefreshLayout leave mostly horizontal drags to its children and pass only mostly
 * vertical drags to the base refresh interception. Each gesture is judged by how far it has moved
 * from where it went down.
 */
package com.st.pf.app.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public class CustomSwipeRefreshLayout extends SwipeRefreshLayout {
    public CustomSwipeRefreshLayout(@NonNull Context context,
                                    @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * The touch-down position; each MOVE measures its offset from here.
     */
    public int downX,downY;
    @Override
    public final boolean onInterceptTouchEvent(MotionEvent ev) {
        int evX= (int) ev.getX();
        int evY= (int) ev.getY();
        switch(ev.getAction())
        {
            case MotionEvent.ACTION_DOWN:
            {
                downX=evX;
                downY=evY;
                // Handing DOWN to the base class lets it record its own start point before any
                // later MOVE is passed on.
                super.onInterceptTouchEvent(ev);
                // 继续执行：按下时位移为0，不拦截
            }
            case MotionEvent.ACTION_MOVE:
            {
                int deltaX= evX-downX;
                int deltaY= evY-downY;
                // Ties count as horizontal: a move of dx 20, dy 20 returns false, while dx 5, dy
                // 40 goes to the base class.
                if(Math.abs(deltaX) >= Math.abs(deltaY))
                {
                    //横向滑动不拦截
                    return false;
                }
                else
                {
                    super.onInterceptTouchEvent(ev);
                    return super.onInterceptTouchEvent(ev);
                }
            }
        }

        // Actions other than DOWN and MOVE, such as UP and CANCEL, go straight to the base class.
        return super.onInterceptTouchEvent(ev);
    }
}
