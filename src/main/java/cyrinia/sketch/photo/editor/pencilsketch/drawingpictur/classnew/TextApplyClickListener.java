/*
 * Turns the typed text into a sticker. When the field is not empty, it drops focus, marks the OK
 * tab as selected, hides the keyboard, captures the text view as a bitmap, adds that bitmap to the
 * sticker view and closes the text dialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;

class TextApplyClickListener implements View.OnClickListener {
    final Pcecadnameacts activity;

    TextApplyClickListener(Pcecadnameacts activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        // Empty text only shows a toast; the dialog, focus and tab states stay as they were.
        if (this.activity.textEditView.getText().toString().length() == 0) {
            Toast.makeText(this.activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // Focus is cleared before the capture below, so the field no longer has input focus when
        // it is drawn into the bitmap.
        this.activity.textEditView.setFocusableInTouchMode(false);
        this.activity.textEditView.setFocusable(false);
        this.activity.textEditView.clearFocus();
        this.activity.keyboardIconView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.styleIconView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.textColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.backColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.shadowColorView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.alignIconView.setBackgroundResource(R.drawable.nobtnselctors);
        this.activity.colorOkView.setBackgroundResource(R.color.backpintpaint);
        Pcecadnameacts.hideKeyboard(this.activity, this.activity.textEditView);
        // The captured bitmap is wrapped with the activity's resources, so the drawable uses their
        // display density.
        this.activity.stickerView.addSticker(new DrawableSticker(new BitmapDrawable(this.activity.getResources(), Pcecadnameacts.captureView(this.activity.textEditView))));
        this.activity.textDialog.dismiss();
    }
}
