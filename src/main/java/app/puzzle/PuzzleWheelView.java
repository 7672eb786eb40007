/*
 * Draws a round wheel split into equal sectors, one per entry in labels. Each sector is an outer
 * wedge with a smaller inner wedge on top, in one of two alternating colour pairs, and each label
 * is written along an arc near the rim. onSizeChanged derives the radius, the three bounding
 * rectangles, the sector angle, the base text size and the rotation from the view size and the
 * current label count. onDraw centres and rotates the canvas, rebuilds arcPaths while filling the
 * sectors, and then draws the text along those paths.
 */
package app.puzzle;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

public final class PuzzleWheelView extends View {

    /**
     * Strings read in onDraw; the count must be final before onSizeChanged runs, because
     * sweepAngle is computed only there.
     */
    public List labels = new ArrayList();
    public float radius; // 半径
    public float rotationOffset = 0; // 偏移角度初始化为0

    public Paint outerPaint;
    public Paint innerPaint;
    public Paint textPaint;
    public RectF innerRect; // 预计算的内环矩形
    public RectF outerRect; // 预计算的外环矩形
    public float maxTextSize = 20; // 最大文字尺寸
    public RectF textPathRect; // 用于存储textPath的RectF
    public ArrayList arcPaths; // 用于存储所有路径
    public float sweepAngle; // 扇形的角度

    public PuzzleWheelView(Context context) {
        super(context, null, 0);
        initPaints();
        initPaints();
    }

    public final void initPaints() {
        // Initialize paints
        innerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        innerPaint.setStyle(Paint.Style.FILL); // 设置 Paint 的 Style 为 FILL
        outerPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        outerPaint.setStyle(Paint.Style.FILL); // 设置 Paint 的 Style 为 FILL
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setColor(Color.WHITE); // 设置文字的颜色
        textPaint.setStrokeWidth(3); // 设置文本的描边宽度
        textPaint.setTextAlign(Paint.Align.CENTER); // 设置文本对齐方式为居中

        arcPaths = new ArrayList(); // 初始化PathList
    }

    @Override
    public final void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // Halved as an integer before the float store, so a 301 pixel side gives radius 150.
        radius = Math.min(w, h) / 2;
        outerRect = new RectF(-radius, -radius, radius, radius); // 预计算外环矩形
        // Inner wedges reach 6/8 of the radius and text runs at 14/16, so radius 160 gives 120 and
        // 140, which puts the labels in the band between the inner wedge and the rim.
        innerRect = new RectF(-radius / 8 * 6, -radius / 8 * 6, radius / 8 * 6, radius / 8 * 6); // 预计算内环矩形
        textPathRect = new RectF(-radius / 16 * 14, -radius / 16 * 14, radius / 16 * 14, radius / 16 * 14); // 预计算文字路径矩形

        sweepAngle = 360f / labels.size(); // 计算每个扇形的角度

        // 计算最大文字尺寸
        maxTextSize = radius / 13;
        // 设置画笔的文字大小
        textPaint.setTextSize(maxTextSize);

        // 计算偏移角度
        rotationOffset = sweepAngle / 2;

    }

    @Override
    public final void onDraw(final Canvas canvas) {
        super.onDraw(canvas);
        canvas.translate(getWidth() / 2, getHeight() / 2); // 将坐标原点移动到中心位置

        // 应用偏移角度开始绘制
        canvas.rotate(-90 - rotationOffset);

        float startAngle = 0; // 初始角度为0
        arcPaths.clear(); // 每次绘制重新计算路径
        for (int i = 1; i <= labels.size(); i++) { // i 从 1 开始

            // 根据当前次数的奇偶性设置颜色
            if (i % 2 == 1) { // 如果 i 为奇数
                outerPaint.setColor(Color.parseColor("#6635ca"));
                innerPaint.setColor(Color.parseColor("#713ace"));
            } else { // 如果 i 为偶数
                outerPaint.setColor(Color.parseColor("#7244ce"));
                innerPaint.setColor(Color.parseColor("#7c48d1"));
            }

            Path textPath = new Path();
            textPath.addArc(textPathRect, startAngle, sweepAngle);

            arcPaths.add(textPath); // 将路径添加到arcPaths中

            canvas.drawArc(outerRect, startAngle, sweepAngle, true, outerPaint);
            canvas.drawArc(innerRect, startAngle, sweepAngle, true, innerPaint);

            startAngle += sweepAngle;
        }

        // 绘制文字
        for (int i = 0; i < labels.size(); i++) {
            // Text paths come from arcPaths, which the loop above refills on each draw at the
            // current size, so that loop must run first.
            Path textPath = (Path) arcPaths.get(i);
            String label = (String) labels.get(i);

            // 计算每次绘制时的字体大小
            if (label.length() > 8) {
                // Longer labels shrink: 9 or 10 characters give radius / 15, 11 or 12 give radius
                // / 17, and each further two characters add 2 to the divisor.
                int n_row = 1 + (label.length() - 8 - 1) / 2;
                textPaint.setTextSize(radius / (13 + 2 * n_row)); // 更新画笔的文字大小
            } else {
                // Reset to the base size, because the one paint is shared by all labels and may
                // still hold a smaller size.
                textPaint.setTextSize(maxTextSize);
            }


            canvas.drawTextOnPath((String) labels.get(i), textPath, 0, 0, textPaint);
        }
    }


}
