/*
 * Wraps a bitmap as a Drawable that paints it unscaled at the canvas origin and reports the
 * bitmap's pixel size as both its intrinsic and its minimum size. Alpha and color filter go
 * through the single Paint, so they apply to every later draw.
 */
package app.drawable;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

public class BitmapDrawer extends Drawable implements BitmapMarker {
    public Bitmap bitmap;
    public Paint paint;

    public BitmapDrawer(Bitmap bitmap) {
        this.bitmap = bitmap;
        // Dithering and bitmap filtering smooth the image when the canvas scales it or has fewer
        // colors.
        this.paint = new Paint();
        this.paint.setDither(true);
        this.paint.setFilterBitmap(true);
    }

    @Override
    public void draw(Canvas canvas) {
        // Bounds from setBounds are not used here; only the canvas's own transform places the
        // bitmap.
        canvas.drawBitmap(this.bitmap, 0f, 0f, this.paint);
    }

    @Override
    public void setAlpha(int alpha) {
        this.paint.setAlpha(alpha);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override
    public int getOpacity() {
        // Translucent, since the bitmap may have alpha and setAlpha can fade it.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public int getIntrinsicWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getIntrinsicHeight() {
        return this.bitmap.getHeight();
    }

    @Override
    public int getMinimumWidth() {
        return this.bitmap.getWidth();
    }

    @Override
    public int getMinimumHeight() {
        return this.bitmap.getHeight();
    }
}
