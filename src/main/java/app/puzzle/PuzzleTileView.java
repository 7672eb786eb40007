/*
 * Paints one cell as four interlocking jigsaw quarters under a translucent black veil. Each static
 * create*Piece method draws a white quarter with a round knob on one side and a circular hole
 * cleared from another, and each create*Shadow method cuts a smaller piece out of a larger one to
 * leave a thin outline. onDraw rebuilds every piece and draws the selected ones into an offscreen
 * layer. It then lays the veil over that layer, cut open where the pieces are unless all four are
 * selected, and adds outlines around the selected quarters. Callers change selected, radius, gap
 * or shape and then invalidate to see the result.
 */
package app.puzzle;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public final class PuzzleTileView extends View {

    /**
     * Side of the square drawing area; onDraw splits it into halves of size / 2 using integer
     * division, so 201 gives 100.
     */
    public final int size;
    /**
     * Used by onDraw as both the knob radius and the hole radius of every piece.
     */
    public int radius = 50;
    /**
     * Used by onDraw as the corner rounding radius; forced to 0 when shape is -1.
     */
    public int gap = 50;
    /**
     * -2 rounds all four pieces; 0 to 3 round only the top-left, top-right, bottom-left or
     * bottom-right piece; any other value rounds none.
     */
    public int shape = -1;
    /**
     * Flags for the top-left, top-right, bottom-left and bottom-right quarters; onDraw reads
     * exactly these four indexes.
     */
    public Boolean[] selected = new Boolean[]{false, false, false, false};

    /**
     * Holds the veil built by the latest onDraw and is replaced on each draw.
     */
    public Bitmap cachedBitmap;

    public PuzzleTileView(Context context, int size, int radius, int gap, int shape) {
        super(context);
        this.size = size;
        this.radius = radius;
        this.gap = gap;
        this.shape = shape;
        if (shape == -1) {
            this.gap = 0;
        }
    }

    /**
     * The bitmap is knobRadius wider than the quarter, so the knob centred on the right edge at
     * (width, height / 2) fits; the hole is centred on the bottom edge at (width / 2, height).
     * With cornerRadius above 0, the whole rectangle is rounded, then three quarter-size squares
     * refill the other corners, so only the top-left stays round. Example: 100 by 100 with knob 10
     * gives a 110 by 100 bitmap, knob at (100, 50) and hole at (50, 100).
     */
    public static Bitmap createTopLeftPiece(
            int width, int height, int knobRadius, int holeRadius, int cornerRadius) {
        Bitmap bitmap = Bitmap.createBitmap(width + knobRadius, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制圆角矩形
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // 绘制
        RectF rectF = new RectF(0, 0, width, height);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            canvas.drawRect(new RectF(width - (width / 4), 0, width, height / 4), paint); // top right
            canvas.drawRect(new RectF(0, height - (height / 4), width / 4, height), paint); // bottom left
            canvas.drawRect(new RectF(width - (width / 4), height - (height / 4), width, height), paint); // bottom right
        } else {
            canvas.drawRect(rectF, paint);
        }
        canvas.drawCircle(width, height / 2, knobRadius, paint); // left or right

        // CLEAR makes the circle fully transparent over the white already drawn, which is how the
        // hole is carved.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(width / 2, height, holeRadius, paint); // top or bottom
        return bitmap;
    }

    /**
     * The extra knobRadius of height makes room for the knob at the bottom centre (width / 2,
     * height). The hole sits at the left edge centre (0, height / 2), where the top-left piece's
     * knob lands once this piece is placed at halfSize. Only the top-right corner stays rounded.
     */
    public static Bitmap createTopRightPiece(
            int width, int height, int knobRadius, int holeRadius, int cornerRadius) {
        Bitmap bitmap = Bitmap.createBitmap(width, height + knobRadius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制圆角矩形
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // 绘制
        RectF rectF = new RectF(0, 0, width, height);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            canvas.drawRect(new RectF(0, 0, width / 4, height / 4), paint); // top left
            canvas.drawRect(new RectF(0, height - (height / 4), width / 4, height), paint); // bottom left
            canvas.drawRect(new RectF(width - (width / 4), height - (height / 4), width, height), paint); // bottom right
        } else {
            canvas.drawRect(rectF, paint);
        }
        canvas.drawCircle(width / 2, height, knobRadius, paint); // top or bottom

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(0, height / 2, holeRadius, paint); // left or right
        return bitmap;
    }

    /**
     * The quarter is shifted down by knobRadius, so its knob can rise above it at (width / 2,
     * knobRadius); the hole is on the right edge at (width, height / 2 + knobRadius). Only the
     * bottom-left corner stays rounded.
     */
    public static Bitmap createBottomLeftPiece(
            int width, int height, int knobRadius, int holeRadius, int cornerRadius) {
        Bitmap bitmap = Bitmap.createBitmap(width, height + knobRadius, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制圆角矩形
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // 绘制
        RectF rectF = new RectF(0, knobRadius, width, height + knobRadius);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            canvas.drawRect(new RectF(width - (width / 4), knobRadius, width, height / 4 + knobRadius), paint); // top right
            canvas.drawRect(new RectF(0, knobRadius, width / 4, height / 4 + knobRadius), paint); // top left
            canvas.drawRect(new RectF(width - (width / 4), height - (height / 4) + knobRadius, width, height + knobRadius), paint); // bottom right
        } else {
            canvas.drawRect(rectF, paint);
        }
        canvas.drawCircle(width / 2, knobRadius, knobRadius, paint); // top or bottom

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(width, height / 2 + knobRadius, holeRadius, paint); // left or right
        return bitmap;
    }

    /**
     * Shifted right by knobRadius, so the knob can stick out to the left at (knobRadius, height /
     * 2); the hole is on the top edge at (width / 2 + knobRadius, 0). Only the bottom-right corner
     * stays rounded.
     */
    public static Bitmap createBottomRightPiece(
            int width, int height, int knobRadius, int holeRadius, int cornerRadius) {
        Bitmap bitmap = Bitmap.createBitmap(width + knobRadius, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);

        // 绘制圆角矩形
        Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
        paint.setColor(Color.WHITE);

        // 绘制
        RectF rectF = new RectF(knobRadius, 0, width + knobRadius, height);
        if (cornerRadius > 0) {
            canvas.drawRoundRect(rectF, cornerRadius, cornerRadius, paint);
            canvas.drawRect(new RectF(width - (width / 4) + knobRadius, 0, width + knobRadius, height / 4), paint); // top right
            canvas.drawRect(new RectF(knobRadius, height - (height / 4), (width / 4) + knobRadius, height), paint); // bottom left
            canvas.drawRect(new RectF(knobRadius, 0, (width / 4) + knobRadius, height / 4), paint); // top left
        } else {
            canvas.drawRect(rectF, paint);
        }
        canvas.drawCircle(knobRadius, height / 2, knobRadius, paint); // left or right

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        canvas.drawCircle(width / 2 + knobRadius, 0, holeRadius, paint); // top or bottom
        return bitmap;
    }

    /**
     * Draws a piece 6 larger per side, then erases from it, at offset (3, 3), a piece of the given
     * size with a knob 1 smaller and a hole 1 larger, leaving a band about 3 pixels wide. The
     * other three shadow methods repeat this with their own piece shape.
     */
    public static Bitmap createTopLeftShadow(int width, int height, int knobRadius, int cornerRadius) {
        Bitmap topLeftPiece = createTopLeftPiece(width + 6, height + 6, knobRadius, knobRadius, cornerRadius);
        Bitmap bitmap = Bitmap.createBitmap(topLeftPiece.getWidth(), topLeftPiece.getHeight(), topLeftPiece.getConfig());
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        canvas.drawBitmap(topLeftPiece, 0, 0, paint);

        // DST_OUT keeps the destination only where the drawn bitmap is transparent, so the inner
        // piece's opaque area is cut away.
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Bitmap innerTopLeftPiece = createTopLeftPiece(width, height, knobRadius - 1, knobRadius + 1, cornerRadius);
        canvas.drawBitmap(innerTopLeftPiece, 3, 3, paint);
        return bitmap;
    }

    public static Bitmap createTopRightShadow(int width, int height, int knobRadius, int cornerRadius) {
        Bitmap topLeftPiece = createTopRightPiece(width + 6, height + 6, knobRadius, knobRadius, cornerRadius);
        Bitmap bitmap = Bitmap.createBitmap(topLeftPiece.getWidth(), topLeftPiece.getHeight(), topLeftPiece.getConfig());
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        canvas.drawBitmap(topLeftPiece, 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Bitmap innerTopLeftPiece = createTopRightPiece(width, height, knobRadius - 1, knobRadius + 1, cornerRadius);
        canvas.drawBitmap(innerTopLeftPiece, 3, 3, paint);
        return bitmap;
    }

    public static Bitmap createBottomLeftShadow(int width, int height, int knobRadius, int cornerRadius) {
        Bitmap topLeftPiece = createBottomLeftPiece(width + 6, height + 6, knobRadius, knobRadius, cornerRadius);
        Bitmap bitmap = Bitmap.createBitmap(topLeftPiece.getWidth(), topLeftPiece.getHeight(), topLeftPiece.getConfig());
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        canvas.drawBitmap(topLeftPiece, 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Bitmap innerTopLeftPiece = createBottomLeftPiece(width, height, knobRadius - 1, knobRadius + 1, cornerRadius);
        canvas.drawBitmap(innerTopLeftPiece, 3, 3, paint);
        return bitmap;
    }

    public static Bitmap createBottomRightShadow(int width, int height, int knobRadius, int cornerRadius) {
        Bitmap topLeftPiece = createBottomRightPiece(width + 6, height + 6, knobRadius, knobRadius, cornerRadius);
        Bitmap bitmap = Bitmap.createBitmap(topLeftPiece.getWidth(), topLeftPiece.getHeight(), topLeftPiece.getConfig());
        Canvas canvas = new Canvas(bitmap);

        Paint paint = new Paint();
        canvas.drawBitmap(topLeftPiece, 0, 0, paint);

        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));
        Bitmap innerTopLeftPiece = createBottomRightPiece(width, height, knobRadius - 1, knobRadius + 1, cornerRadius);
        canvas.drawBitmap(innerTopLeftPiece, 3, 3, paint);
        return bitmap;
    }

    @Override
    public final void onDraw(Canvas canvas) {
        int halfSize = this.size / 2;
        int knobRadius = this.radius;
        int cornerRadius = this.gap;

        Bitmap topLeftPiece;
        Bitmap topRightPiece;
        Bitmap bottomLeftPiece;
        Bitmap bottomRightPiece;
        // Every piece uses the same knob and hole radius, so each knob exactly fills its
        // neighbour's hole once the pieces are placed below.
        if (this.shape == -2) {
            topLeftPiece = createTopLeftPiece(halfSize, halfSize, knobRadius, knobRadius, cornerRadius);
            topRightPiece = createTopRightPiece(halfSize, halfSize, knobRadius, knobRadius, cornerRadius);
            bottomLeftPiece = createBottomLeftPiece(halfSize, halfSize, knobRadius, knobRadius, cornerRadius);
            bottomRightPiece = createBottomRightPiece(halfSize, halfSize, knobRadius, knobRadius, cornerRadius);
        } else {
            topLeftPiece = createTopLeftPiece(halfSize, halfSize, knobRadius, knobRadius, this.shape == 0 ? cornerRadius : 0);
            topRightPiece = createTopRightPiece(halfSize, halfSize, knobRadius, knobRadius, this.shape == 1 ? cornerRadius : 0);
            bottomLeftPiece = createBottomLeftPiece(halfSize, halfSize, knobRadius, knobRadius, this.shape == 2 ? cornerRadius : 0);
            bottomRightPiece = createBottomRightPiece(halfSize, halfSize, knobRadius, knobRadius, this.shape == 3 ? cornerRadius : 0);
        }

        Bitmap veil = Bitmap.createBitmap(this.size, this.size, Bitmap.Config.ARGB_8888);
        Canvas veilCanvas = new Canvas(veil);

        Paint veilPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        veilPaint.setColor(Color.BLACK);
        veilCanvas.drawRect(new RectF(0, 0, (float) this.size, (float) this.size), veilPaint);

        this.cachedBitmap = veil;
        Paint piecePaint = new Paint();
        piecePaint.setFilterBitmap(false);

        // The offscreen layer makes the SRC_OUT veil combine only with the pieces drawn here, not
        // with what lies beneath this view.
        canvas.saveLayer(0, 0, (float) this.size, (float) this.size, null, Canvas.ALL_SAVE_FLAG);
        int selectedCount = 0;
        if (this.selected[0]) {
            canvas.drawBitmap(topLeftPiece, 0, 0, piecePaint);
            selectedCount = 0 + 1;
        }
        if (this.selected[1]) {
            selectedCount++;
            canvas.drawBitmap(topRightPiece, (float) halfSize, 0, piecePaint);
        }
        if (this.selected[2]) {
            selectedCount++;
            // Bottom pieces carry an extra knob strip on top, so they start knobRadius above
            // halfSize. With halfSize 100 and radius 10 that is y 90, which puts the knob centre
            // at (50, 100), inside the top-left piece's hole.
            canvas.drawBitmap(bottomLeftPiece, 0, (float) halfSize - knobRadius, piecePaint);
        }
        if (this.selected[3]) {
            selectedCount++;
            // The bottom-right bitmap has its knob strip on the left, so it starts knobRadius left
            // of halfSize; its hole then meets the top-right piece's knob at (halfSize + halfSize
            // / 2, halfSize).
            canvas.drawBitmap(bottomRightPiece, (float) halfSize - knobRadius, halfSize, piecePaint);
        }
        // With fewer than four pieces, SRC_OUT draws the veil only where the layer is still
        // transparent and removes the pieces, so the selected quarters become openings in the
        // veil. With all four, the veil is blended normally over the white pieces.
        if (selectedCount != 4) {
            piecePaint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
        }
        // Alpha 160 of 255 keeps the veil translucent. It stays set on piecePaint, so the outlines
        // use it too.
        piecePaint.setAlpha(160);
        canvas.drawBitmap(this.cachedBitmap, 0, 0, piecePaint);

        // The outer outline piece is innerSize + 6, which equals halfSize, so the outlines match
        // the pieces: halfSize 100 gives innerSize 94.
        int innerSize = halfSize - 6;  // half size with padding
        Bitmap topLeftOutline, topRightOutline, bottomLeftOutline, bottomRightOutline;
        if (this.shape == -2) {
            topLeftOutline = createTopLeftShadow(innerSize, innerSize, knobRadius, cornerRadius);
            topRightOutline = createTopRightShadow(innerSize, innerSize, knobRadius, cornerRadius);
            bottomLeftOutline = createBottomLeftShadow(innerSize, innerSize, knobRadius, cornerRadius);
            bottomRightOutline = createBottomRightShadow(innerSize, innerSize, knobRadius, cornerRadius);
        } else {
            topLeftOutline = createTopLeftShadow(innerSize, innerSize, knobRadius, this.shape == 0 ? cornerRadius : 0);
            topRightOutline = createTopRightShadow(innerSize, innerSize, knobRadius, this.shape == 1 ? cornerRadius : 0);
            bottomLeftOutline = createBottomLeftShadow(innerSize, innerSize, knobRadius, this.shape == 2 ? cornerRadius : 0);
            bottomRightOutline = createBottomRightShadow(innerSize, innerSize, knobRadius, this.shape == 3 ? cornerRadius : 0);
        }

        // Cleared so the outlines draw normally on top of the veil rather than with SRC_OUT.
        piecePaint.setXfermode(null);
        if (this.selected[0]) {
            canvas.drawBitmap(topLeftOutline, 0, 0, piecePaint);
        }
        if (this.selected[1]) {
            canvas.drawBitmap(topRightOutline, (float) halfSize, 0, piecePaint);
        }
        if (this.selected[2]) {
            canvas.drawBitmap(bottomLeftOutline, 0, (float) halfSize - knobRadius, piecePaint);
        }
        if (this.selected[3]) {
            canvas.drawBitmap(bottomRightOutline, (float) halfSize - knobRadius, halfSize, piecePaint);
        }
        canvas.restore(); // 合成离屏图层
    }
}
