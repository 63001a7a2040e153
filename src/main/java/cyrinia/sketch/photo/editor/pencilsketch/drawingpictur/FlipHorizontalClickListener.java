/*
 * Mirrors the crop screen's source bitmap left to right by drawing it through an X scale of -1
 * into a new filtered bitmap. The copy replaces the bitmap on the activity and is shown in the
 * crop view, so a second flip restores the original.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipHorizontalClickListener implements View.OnClickListener {
    final Polaitosdosiu1 activity;

    FlipHorizontalClickListener(Polaitosdosiu1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Matrix flipMatrix = new Matrix();
        flipMatrix.preScale(-1.0f, 1.0f);
        activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), flipMatrix, true);
        activity.cropView.setImageBitmap(activity.sourceBitmap);
    }
}
