/*
 * Builds a soft pencil look from three blurred, textured layers of the scaled input merged into
 * the third. Pencil strokes are multiplied in and the result is screened onto a contrast copy of
 * scaled. That full path runs only when the key-2 line2 asset load gives null and a pencil sketch
 * of the original bitmap supplies the strokes. When the asset loads, the method returns null, so
 * callers must check for it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class SoftSketchEffect extends BaseEffect {
    int mapKey = 2;
    int blurAmount = 80;
    private Context context;

    public SoftSketchEffect(Activity activity, Handler handler) {
        super(activity, handler);
        this.context = activity;
    }

    public Bitmap applyEffect(Bitmap bitmap) {
        Bitmap result;
        Bitmap scaled = BitmapOps.scale(bitmap, 1.0);
        BlurFilter blurFilter = new BlurFilter();
        blurFilter.setAmount(this.blurAmount);
        Bitmap firstLayer = blurFilter.apply(scaled);
        // Textures here are skbarview7, skbarview8 and skbarview1 for the 80, 120 and 40 blur
        // layers, unlike the detail and shadow effects.
        BitmapOps.blendTexture(this.context, firstLayer, LineTextureLoader.chooseTexture(firstLayer, R.drawable.skbarview7, R.drawable.skbarview7), PorterDuff.Mode.SCREEN);
        blurFilter.setAmount(120);
        Bitmap secondLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, secondLayer, LineTextureLoader.chooseTexture(secondLayer, R.drawable.skbarview8, R.drawable.skbarview8), PorterDuff.Mode.SCREEN);
        BitmapOps.blend(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        if (firstLayer != null && !firstLayer.isRecycled()) {
            firstLayer.recycle();
            System.gc();
        }
        blurFilter.setAmount(40);
        Bitmap thirdLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, thirdLayer, LineTextureLoader.chooseTexture(thirdLayer, R.drawable.skbarview1, R.drawable.skbarview1), PorterDuff.Mode.SCREEN);
        // Order matters: contrast is raised on thirdLayer alone, before secondLayer is multiplied
        // in.
        BitmapOps.raiseContrast(thirdLayer, 50.0f);
        BitmapOps.blend(secondLayer, thirdLayer, PorterDuff.Mode.MULTIPLY);
        if (secondLayer != null && !secondLayer.isRecycled()) {
            secondLayer.recycle();
            System.gc();
        }
        Bitmap lineTexture = AssetBitmapLoader.load(this.context, (String) LineTextureLoader.line2Images.get(this.mapKey), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (lineTexture == null) {
            // With no setRadius call, the sketch uses the default radius of 2.
            PencilSketchFilter pencilSketchFilter = new PencilSketchFilter();
            Bitmap curved = new CurveFilter().applyCurve(pencilSketchFilter.toPencilSketch(bitmap));
            BitmapOps.blend(curved, thirdLayer, PorterDuff.Mode.MULTIPLY);
            if (curved != null && !curved.isRecycled()) {
                curved.recycle();
                System.gc();
            }
            // Created after the strokes are in thirdLayer, which is screened onto it and then
            // recycled, leaving this copy as the only live output.
            result = BitmapOps.contrastCopy(scaled, 90);
            BitmapOps.blend(thirdLayer, result, PorterDuff.Mode.SCREEN);
            if (thirdLayer != null && !thirdLayer.isRecycled()) {
                thirdLayer.recycle();
                System.gc();
            }
            System.gc();
        } else {
            result = null;
        }
        return result;
    }
}
