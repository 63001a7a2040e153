/*
 * Turns a photo into a colored pencil look. It stacks two blurred copies of the scaled input,
 * screens each with a drawable texture, darkens one onto the other, then multiplies in pencil
 * strokes. The strokes come from a loaded line asset sized to the image's shorter side or, when
 * that load gives null, from a pencil sketch of the original bitmap. Intermediate bitmaps are
 * recycled as soon as they have been blended, so none of them may be reused afterwards.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class ColorSketchEffect extends BaseEffect {
    int mapKey = 6;
    int blurAmount = 70;
    private Context context;

    public ColorSketchEffect(Activity activity, Handler handler) {
        super(activity, handler);
        this.context = activity;
    }

    /**
     * Returns secondLayer; uses lineImages key 6 (line.png) and falls back to a pencil sketch of
     * radius 6.
     */
    public Bitmap applyEffect(Bitmap bitmap) {
        Bitmap scaled = BitmapOps.scale(bitmap, 1.0);
        BlurFilter blurFilter = new BlurFilter();
        // One BlurFilter is reused with amounts 70 then 140; both layers are blurred from the same
        // scaled bitmap, not from each other.
        blurFilter.setAmount(this.blurAmount);
        Bitmap firstLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, firstLayer, LineTextureLoader.chooseTexture(firstLayer, R.drawable.skbarview3, R.drawable.skbarview3), PorterDuff.Mode.SCREEN);
        blurFilter.setAmount(140);
        Bitmap secondLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, secondLayer, LineTextureLoader.chooseTexture(secondLayer, R.drawable.skbarview5, R.drawable.skbarview5), PorterDuff.Mode.SCREEN);
        BitmapOps.blend(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        firstLayer.recycle();
        Bitmap lineTexture = AssetBitmapLoader.load(this.context, (String) LineTextureLoader.lineImages.get(this.mapKey), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (lineTexture == null) {
            PencilSketchFilter drawingFilter = new PencilSketchFilter();
            // mapKey 6 also serves as the sketch radius.
            drawingFilter.setRadius(this.mapKey);
            // CurveFilter recycles the sketch it receives.
            Bitmap curved = new CurveFilter().applyCurve(drawingFilter.toPencilSketch(bitmap));
            BitmapOps.blend(curved, secondLayer, PorterDuff.Mode.MULTIPLY);
            curved.recycle();
            System.gc();
        } else {
            Bitmap loadedCurved = new CurveFilter().applyCurve(lineTexture);
            BitmapOps.blend(loadedCurved, secondLayer, PorterDuff.Mode.MULTIPLY);
            loadedCurved.recycle();
            System.gc();
        }
        return secondLayer;
    }
}
