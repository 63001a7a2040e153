/*
 * Keeps one Bitmap in a public static field, null until assigned.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.graphics.Bitmap;

public class BitmapHolder {
    public static Bitmap sharedBitmap = null;
}
