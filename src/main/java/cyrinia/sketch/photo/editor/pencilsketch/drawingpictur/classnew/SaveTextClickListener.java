/*
 * Turns the typed text into a sticker. With empty text it only shows a toast. Otherwise it locks
 * the editor against focus, marks the OK button as selected and hides the keyboard. It then
 * captures the editor as a bitmap, adds it to stickerView as a DrawableSticker and dismisses
 * textDialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;

class SaveTextClickListener implements View.OnClickListener {
    final Pcephotoeditornameca activity;

    SaveTextClickListener(Pcephotoeditornameca activity) {

        this.activity = activity;
    }


    @Override
    public void onClick(View v) {
        // Only length zero counts as empty, so whitespace-only text passes and is captured.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity,
                    "Please Add Text", Toast.LENGTH_SHORT)
                    .show();
        } else {
            activity.textEditor.setFocusableInTouchMode(false);
            activity.textEditor.setFocusable(false);

            activity.textEditor.clearFocus();
            activity.keyboardTab.setBackgroundResource(
                    R.drawable.nobtnselctors);

            activity.styleTab.setBackgroundResource(
                    R.drawable.nobtnselctors);
            activity.colorTab.setBackgroundResource(
                    R.drawable.nobtnselctors);
            activity.backColorTab.setBackgroundResource(
                    R.drawable.nobtnselctors);
            activity.shadowColorTab
                    .setBackgroundResource(
                            R.drawable.nobtnselctors);
            activity.alignTab.setBackgroundResource(
                    R.drawable.nobtnselctors);
            activity.colorOkayButton.setBackgroundResource(
                    R.color.backpintpaint);
            activity.hideKeyboard(activity, activity.textEditor);
            // The sticker holds a bitmap returned by captureView rather than text, which is why it
            // is a BitmapDrawable wrapped in a DrawableSticker.
            BitmapDrawable drawable = new BitmapDrawable(activity.getResources(), Pcephotoeditornameca.captureView(activity.textEditor));
            activity.stickerView.addSticker(new DrawableSticker(drawable));


            // The dialog is dismissed only after the sticker is added; the empty-text branch
            // leaves it open.
            activity.textDialog.dismiss();

        }
    }
}
