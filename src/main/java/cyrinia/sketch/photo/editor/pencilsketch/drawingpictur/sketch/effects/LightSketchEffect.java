/*
 * Produces a light pencil sketch from two blurred copies of the scaled input. A heavily blurred
 * copy screened with a texture is multiplied onto a lightly blurred untextured one, which then
 * also receives pencil strokes by multiply and is returned. Strokes come from the key-2 line2
 * asset or, when that load gives null, from a pencil sketch of the original bitmap.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class LightSketchEffect extends BaseEffect {
    int mapKey = 2;
    int blurAmount = 90;
    private Context context;

    public LightSketchEffect(Activity activity, Handler handler) {
        super(activity, handler);
        this.context = activity;
    }

    public Bitmap applyEffect(Bitmap bitmap) {
        Bitmap scaled = BitmapOps.scale(bitmap, 1.0);
        BlurFilter blurFilter = new BlurFilter();
        blurFilter.setAmount(this.blurAmount);
        Bitmap firstLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, firstLayer, LineTextureLoader.chooseTexture(firstLayer, R.drawable.skbarview9, R.drawable.skbarview9), PorterDuff.Mode.SCREEN);
        // Only the 90-amount layer gets a texture; the 30-amount layer stays a plain blur of
        // scaled.
        blurFilter.setAmount(30);
        Bitmap secondLayer = blurFilter.apply(scaled);
        BitmapOps.blend(firstLayer, secondLayer, PorterDuff.Mode.MULTIPLY);
        firstLayer.recycle();
        Bitmap lineTexture = AssetBitmapLoader.load(this.context, (String) LineTextureLoader.line2Images.get(this.mapKey), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (lineTexture == null) {
            PencilSketchFilter pencilSketchFilter = new PencilSketchFilter();
            // Key 2 equals PencilSketchFilter's default radius, so the neighbor window still
            // reaches two pixels to the left.
            pencilSketchFilter.setRadius(this.mapKey);
            Bitmap curved = new CurveFilter().applyCurve(pencilSketchFilter.toPencilSketch(bitmap));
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
