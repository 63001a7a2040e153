/*
 * Done action for the crop screen: stores the crop view's cropped image in AppState.croppedBitmap,
 * reports RESULT_OK, to the parent activity when the screen is embedded in one, and finishes. The
 * result intent is empty, so the caller reads the bitmap from AppState.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

class CropDoneClickListener implements View.OnClickListener {
    final Polaitosdosiu1 activity;

    CropDoneClickListener(Polaitosdosiu1 ctx) {
        this.activity = ctx;
    }

    @Override
    public void onClick(View v) {
        AppState.croppedBitmap = activity.cropView.getCroppedImage();
        Intent intent = new Intent();
        if (activity.getParent() == null) {
            activity.setResult(Activity.RESULT_OK, intent);
            activity.finish();
            return;
        }
        activity.getParent().setResult(Activity.RESULT_OK, intent);
        activity.finish();
    }
}
