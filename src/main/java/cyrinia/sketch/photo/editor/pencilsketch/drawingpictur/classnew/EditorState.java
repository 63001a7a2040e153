/*
 * Holds editor state in static fields that any class in the package can read; the three bitmaps
 * start as null.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Bitmap;

public class EditorState {
    static String defaultText = "Photo Text";
    static Bitmap maskBitmap = null;
    static Bitmap resultBitmap = null;
    static Bitmap sourceBitmap = null;
}
