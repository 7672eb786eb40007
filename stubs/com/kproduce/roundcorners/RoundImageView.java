// Stands in for the roundcorners UI library's RoundImageView (not served on Maven Central): an
// image view whose content is clipped to rounded corners. The radius comes from the layout
// (roundRadius) or from setRadius, in dp.
package com.kproduce.roundcorners;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.hxb.sl.R;

public class RoundImageView extends AppCompatImageView {
    public float radius;
    public final Path path = new Path();
    public final RectF rect = new RectF();

    public RoundImageView(Context context) {
        this(context, null);
    }

    public RoundImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.RoundImageView);
        radius = a.getDimension(R.styleable.RoundImageView_roundRadius, 0);
        a.recycle();
    }

    public void setRadius(float radiusDp) {
        radius = radiusDp * getResources().getDisplayMetrics().density;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // Clips all four corners with one radius; the library can also set each corner and a
        // border on their own.
        if (radius > 0) {
            path.reset();
            rect.set(0, 0, getWidth(), getHeight());
            path.addRoundRect(rect, radius, radius, Path.Direction.CW);
            canvas.clipPath(path);
        }
        super.onDraw(canvas);
    }
}
