/*
 * Builds a detailed pencil rendering from three blurred copies of one scaled bitmap, each screened
 * with a drawable texture. The first is darkened onto the second, the second is multiplied onto
 * the contrast-raised third, and pencil strokes are finally multiplied onto the third, which is
 * returned. Strokes come from the line2 asset for key 2 or, when that load gives null, from a
 * radius-2 pencil sketch of the original bitmap. Each layer is recycled right after it has been
 * blended, so only the returned bitmap stays usable.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.PorterDuff;
import android.os.Handler;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class DetailSketchEffect extends BaseEffect {
    int mapKey = 2;
    int blurAmount = 80;
    private Context context;

    public DetailSketchEffect(Activity activity, Handler handler) {
        super(activity, handler);
        this.context = activity;
    }

    public Bitmap applyEffect(Bitmap bitmap) {
        Bitmap scaled = BitmapOps.scale(bitmap, 1.0);
        BlurFilter blurFilter = new BlurFilter();
        blurFilter.setAmount(this.blurAmount);
        Bitmap firstLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, firstLayer, LineTextureLoader.chooseTexture(firstLayer, R.drawable.skbarview6, R.drawable.skbarview6), PorterDuff.Mode.SCREEN);
        // Blur amounts run 80, 120, 40; each apply starts from scaled, so no layer inherits
        // another's blur.
        blurFilter.setAmount(120);
        Bitmap secondLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, secondLayer, LineTextureLoader.chooseTexture(secondLayer, R.drawable.skbarview5, R.drawable.skbarview5), PorterDuff.Mode.SCREEN);
        BitmapOps.blend(firstLayer, secondLayer, PorterDuff.Mode.DARKEN);
        if (firstLayer != null && !firstLayer.isRecycled()) {
            firstLayer.recycle();
            System.gc();
        }
        blurFilter.setAmount(40);
        Bitmap thirdLayer = blurFilter.apply(scaled);
        BitmapOps.blendTexture(this.context, thirdLayer, LineTextureLoader.chooseTexture(thirdLayer, R.drawable.skbarview1, R.drawable.skbarview1), PorterDuff.Mode.SCREEN);
        BitmapOps.raiseContrast(thirdLayer, 50.0f);
        BitmapOps.blend(secondLayer, thirdLayer, PorterDuff.Mode.MULTIPLY);
        secondLayer.recycle();
        Bitmap curved;
        Bitmap lineTexture = AssetBitmapLoader.load(this.context, (String) LineTextureLoader.line2Images.get(this.mapKey), Math.min(bitmap.getWidth(), bitmap.getHeight()));
        if (lineTexture == null) {
            PencilSketchFilter pencilSketchFilter = new PencilSketchFilter();
            pencilSketchFilter.setRadius(this.mapKey);
            curved = new CurveFilter().applyCurve(pencilSketchFilter.toPencilSketch(bitmap));
            BitmapOps.blend(curved, thirdLayer, PorterDuff.Mode.MULTIPLY);
            curved.recycle();
            System.gc();
        }  else {
            // applyCurve recycles lineTexture when it builds its copy, so the loaded asset is
            // consumed here.
            curved = new CurveFilter().applyCurve(lineTexture);
            BitmapOps.blend(curved, thirdLayer, PorterDuff.Mode.MULTIPLY);
            curved.recycle();
            System.gc();
        }
        return thirdLayer;
    }
}
