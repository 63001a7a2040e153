/*
 * Static helper that shrinks a bitmap and blurs it with RenderScript's intrinsic Gaussian blur,
 * returning a bitmap at 40% of the input size.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

public class BlurUtil {
    // Downscales the bitmap to 40% and applies a Gaussian blur with the given radius.
    @SuppressLint({"NewApi"})
    public static Bitmap blur(Context context, Bitmap bitmap, float radius) {
        // Each side is rounded separately, so 1000x751 becomes 400x300 because 300.4 rounds down;
        // a side of 1 pixel rounds to 0, which Bitmap rejects.
        bitmap = Bitmap.createScaledBitmap(bitmap, Math.round(((float) bitmap.getWidth()) * 0.4f), Math.round(((float) bitmap.getHeight()) * 0.4f), false);
        Bitmap blurred = Bitmap.createBitmap(bitmap);
        // Every RenderScript object made here is destroyed before returning, and only after copyTo
        // has pulled the result into blurred.
        RenderScript script = RenderScript.create(context);
        ScriptIntrinsicBlur blurScript = ScriptIntrinsicBlur.create(script, Element.U8_4(script));
        Allocation input = Allocation.createFromBitmap(script, bitmap);
        Allocation output = Allocation.createFromBitmap(script, blurred);
        blurScript.setRadius(radius);
        blurScript.setInput(input);
        blurScript.forEach(output);
        output.copyTo(blurred);
        input.destroy();
        output.destroy();
        blurScript.destroy();
        script.destroy();
        return blurred;
    }
}
