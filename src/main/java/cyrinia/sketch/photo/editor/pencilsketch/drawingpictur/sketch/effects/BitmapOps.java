package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Shader;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.ContrastFilter;

/**
 * Layer helpers of the sketch effects.
 */
final class BitmapOps {

    /**
     * Returns a new ARGB_8888 bitmap of the input scaled by factor; 1.0 gives a same-size copy.
     */
    static Bitmap scale(Bitmap bitmap, double factor) {
        int width = Math.max(1, (int) Math.round(bitmap.getWidth() * factor));
        int height = Math.max(1, (int) Math.round(bitmap.getHeight() * factor));
        Bitmap scaled = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        new Canvas(scaled).drawBitmap(bitmap, null, new Rect(0, 0, width, height), new Paint(Paint.FILTER_BITMAP_FLAG));
        return scaled;
    }

    /**
     * Tiles the drawable over the whole of target (which must be mutable) with the given mode.
     */
    static void blendTexture(Context context, Bitmap target, int texResId, PorterDuff.Mode mode) {
        Bitmap texture = BitmapFactory.decodeResource(context.getResources(), texResId);
        Paint paint = new Paint();
        paint.setShader(new BitmapShader(texture, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT));
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(target).drawRect(0, 0, target.getWidth(), target.getHeight(), paint);
        texture.recycle();
    }

    /**
     * Draws src onto dst at 0,0 with the given mode; dst keeps the result.
     */
    static void blend(Bitmap src, Bitmap dst, PorterDuff.Mode mode) {
        Paint paint = new Paint();
        paint.setXfermode(new PorterDuffXfermode(mode));
        new Canvas(dst).drawBitmap(src, 0, 0, paint);
    }

    /**
     * Raises contrast in place by percent: 50 moves each channel 1.5 times as far from mid-grey.
     */
    static void raiseContrast(Bitmap bitmap, float percent) {
        int width = bitmap.getWidth();
        int height = bitmap.getHeight();
        int[] pixels = new int[(width * height)];
        bitmap.getPixels(pixels, 0, width, 0, 0, width, height);
        ContrastFilter contrastFilter = new ContrastFilter();
        contrastFilter.setGain(1.0f + (percent / 100.0f));
        bitmap.setPixels(contrastFilter.filterPixels(pixels, width, height), 0, width, 0, 0, width, height);
    }

    /**
     * Returns a new mutable copy with raiseContrast applied; the input is left alone.
     */
    static Bitmap contrastCopy(Bitmap bitmap, int percent) {
        Bitmap copy = bitmap.copy(Bitmap.Config.ARGB_8888, true);
        raiseContrast(copy, percent);
        return copy;
    }
}
