/*
 * Works like the horizontal flip but with a Y scale of -1: the source bitmap is replaced by an
 * upside-down filtered copy and shown again in the crop view.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.view.View;

class FlipVerticalClickListener implements View.OnClickListener {
    final Polaitosdosiu1 activity;

    FlipVerticalClickListener(Polaitosdosiu1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        Matrix flipMatrix = new Matrix();
        flipMatrix.preScale(1.0f, -1.0f);
        activity.sourceBitmap = Bitmap.createBitmap(activity.sourceBitmap, 0, 0, activity.sourceBitmap.getWidth(), activity.sourceBitmap.getHeight(), flipMatrix, true);
        activity.cropView.setImageBitmap(activity.sourceBitmap);
    }
}
