/*
 * Applies a shadowed pencil effect whose output is a new bitmap derived from the scaled input,
 * while every layer built along the way is recycled once blended. The two branches differ only in
 * where the pencil strokes come from. One uses the loaded key-2 line2 asset; the other, used when
 * that load gives null, uses a radius-2 pencil sketch of the original bitmap. Both then finish the
 * same way.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class ShadowSketchEffect extends BaseEffect {
    int mapKey = 2;
    int blurAmount = 80;
    private Context context;

    public ShadowSketchEffect(Activity activity, Handler handler) {
        super(activity, handler);
        this.context = activity;
    }

    /**
     * Builds the same layer stack as DetailSketchEffect, then screens it onto
     * BitmapOps.contrastCopy(scaled, 90) and returns that bitmap.
     */
    public Bitmap applyEffect(Bitmap bitmap) {
        Bitmap result;
        Bitmap scaled = BitmapOps.scale(bitmap, 1.0);
        BlurFilter blurFilter = new BlurFilter();
        blurFilter.setAmount(this.blurAmount);
        Bitmap firstLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, firstLayer, LineTextureLoader.chooseTexture(firstLayer, R.drawable.skbarview6, R.drawable.skbarview6), PorterDuff.Mode.SCREEN);
        blurFilter.setAmount(120);
        Bitmap secondLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, secondLayer, LineTextureLoader.chooseTexture(secondLayer, R.drawable.skbarview5, R.drawable.skbarview5), PorterDuff.Mode.SCREEN);
        BitmapOps.blend(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        // The null and isRecycled checks make each recycle a no-op if a layer was already freed;
        // System.gc follows each one as a hint to reclaim the released memory.
        if (firstLayer != null && !firstLayer.isRecycled()) {
            firstLayer.recycle();
            System.gc();
        }
        // Blur amounts go 80, 120, 40, each applied to scaled itself, so layer blur does not
        // compound.
        blurFilter.setAmount(40);
        Bitmap thirdLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, thirdLayer, LineTextureLoader.chooseTexture(thirdLayer, R.drawable.skbarview1, R.drawable.skbarview1), PorterDuff.Mode.SCREEN);
        BitmapOps.raiseContrast(thirdLayer, 50.0f);
        BitmapOps.blend(secondLayer, thirdLayer, PorterDuff.Mode.MULTIPLY);
        if (secondLayer != null && !secondLayer.isRecycled()) {
            secondLayer.recycle();
            System.gc();
        }
        // The asset is requested at the shorter side of the original bitmap, not the scaled copy.
        Bitmap lineTexture = AssetBitmapLoader.load(this.context, (String) LineTextureLoader.line2Images.get(this.mapKey), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (lineTexture == null) {
            PencilSketchFilter pencilSketchFilter = new PencilSketchFilter();
            pencilSketchFilter.setRadius(this.mapKey);
            Bitmap curved = new CurveFilter().applyCurve(pencilSketchFilter.toPencilSketch(bitmap));
            BitmapOps.blend(curved, thirdLayer, PorterDuff.Mode.MULTIPLY);
            if (curved != null && !curved.isRecycled()) {
                curved.recycle();
                System.gc();
            }
            // Built only after the strokes are in thirdLayer, since thirdLayer is screened onto
            // this copy and then freed; it is the sole bitmap the caller receives.
            result = BitmapOps.contrastCopy(scaled, 90);
            BitmapOps.blend(thirdLayer, result, PorterDuff.Mode.SCREEN);
            if (thirdLayer != null && !thirdLayer.isRecycled()) {
                thirdLayer.recycle();
                System.gc();
            }
            System.gc();
        }     else {
            // applyCurve recycles lineTexture once its copy exists, so the loaded asset must not
            // be used after this line.
            Bitmap loadedCurved = new CurveFilter().applyCurve(lineTexture);
            BitmapOps.blend(loadedCurved, thirdLayer, PorterDuff.Mode.MULTIPLY);
            if (loadedCurved != null && !loadedCurved.isRecycled()) {
                loadedCurved.recycle();
                System.gc();
            }
            result = BitmapOps.contrastCopy(scaled, 90);
            BitmapOps.blend(thirdLayer, result, PorterDuff.Mode.SCREEN);
            if (thirdLayer != null && !thirdLayer.isRecycled()) {
                thirdLayer.recycle();
                System.gc();
            }
            System.gc();
        }
        return result;
    }


}
