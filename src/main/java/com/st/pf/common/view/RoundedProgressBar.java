/*
 * setProgress stores the value and invalidates, and onDraw repaints from the current width and
 * height, so max and progress can be set in any order before a draw. One RectF is reused across
 * draws instead of being allocated in onDraw.
 */
package com.st.pf.common.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.hxb.sl.R;

/**
 * A horizontal bar with round ends: a grey track filled from the left up to progress / max.
 */
public class RoundedProgressBar extends View {
    public int max = 100;
    public int progress;
    public final Paint trackPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final RectF rect = new RectF();

    public RoundedProgressBar(Context context) {
        this(context, null);
    }

    public RoundedProgressBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        trackPaint.setColor(getResources().getColor(R.color.view_progress_track));
        fillPaint.setColor(getResources().getColor(R.color.view_progress_fill));
    }

    public void setProgress(int progress) {
        this.progress = progress;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // A corner radius of half the height makes both ends semicircles.
        float radius = getHeight() / 2f;
        rect.set(0, 0, getWidth(), getHeight());
        canvas.drawRoundRect(rect, radius, radius, trackPaint);
        if (progress > 0) {
            // The fill is never narrower than the bar is high, so its round ends stay whole.
            rect.right = Math.max(getHeight(), getWidth() * progress / (float) max);
            // With width 200, height 10 and max 100, progress 3 gives a 6 px fill, widened to 10;
            // progress 50 gives 100.
            canvas.drawRoundRect(rect, radius, radius, fillPaint);
        }
    }
}
