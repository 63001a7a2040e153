package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

/**
 * Decodes a picked image file at about the size a screen needs, so large photos do not run the
 * process out of memory.
 */
public class BitmapLoader {

    /**
     * Reads only the bounds first, then decodes with the largest power-of-two sample size that
     * keeps both sides at or above the requested size. The result is ARGB_8888 (the blur needs
     * four 8-bit channels), mutable when asked, and null when the file cannot be decoded.
     */
    public static Bitmap decodeSampledBitmap(Context context, int reqWidth, int reqHeight, boolean mutable,
            BitmapFactory.Options options, String path) {
        if (options == null) {
            options = new BitmapFactory.Options();
        }
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int sampleSize = 1;
        while (options.outWidth / (sampleSize * 2) >= reqWidth && options.outHeight / (sampleSize * 2) >= reqHeight) {
            sampleSize *= 2;
        }
        options.inJustDecodeBounds = false;
        options.inSampleSize = sampleSize;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        options.inMutable = mutable;
        return BitmapFactory.decodeFile(path, options);
    }

    /**
     * Decodes the file so that its longer side is at most maxSide (the result screen's preview);
     * null when the file cannot be decoded.
     */
    public static Bitmap decodeScaledBitmap(String path, int maxSide, boolean mutable) {
        Bitmap bitmap = decodeSampledBitmap(null, maxSide, maxSide, mutable, null, path);
        if (bitmap == null || Math.max(bitmap.getWidth(), bitmap.getHeight()) <= maxSide) {
            return bitmap;
        }
        float scale = (float) maxSide / Math.max(bitmap.getWidth(), bitmap.getHeight());
        return Bitmap.createScaledBitmap(bitmap, Math.max(1, Math.round(bitmap.getWidth() * scale)),
                Math.max(1, Math.round(bitmap.getHeight() * scale)), true);
    }
}
