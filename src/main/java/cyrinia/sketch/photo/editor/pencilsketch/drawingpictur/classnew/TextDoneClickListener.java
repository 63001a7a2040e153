/*
 * Click handler for the text dialog's done button: it rejects empty text, then locks textEditor,
 * highlights colorOkView, closes the keyboard, captures the editor as a bitmap, adds it to
 * stickerView as a DrawableSticker and dismisses textDialog.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;

class TextDoneClickListener implements View.OnClickListener {
    final Pceinstacolgnames activity;

    TextDoneClickListener(Pceinstacolgnames activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // On empty text only the toast shows; the dialog stays open and nothing else changes.
        if (activity.textEditor.getText().toString().length() == 0) {
            Toast.makeText(activity, "Please Add Text", Toast.LENGTH_SHORT).show();
            return;
        }
        // These three focus calls stop the editor from taking focus again by touch until something
        // makes it focusable.
        activity.textEditor.setFocusableInTouchMode(false);
        activity.textEditor.setFocusable(false);
        activity.textEditor.clearFocus();
        activity.keyboardTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.styleTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.backgroundTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.shadowTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.alignTabView.setBackgroundResource(R.drawable.nobtnselctors);
        activity.colorOkView.setBackgroundResource(R.color.backpintpaint);
        Pceinstacolgnames.hideKeyboard(activity, activity.textEditor);
        // Renders the edited text into a bitmap and adds it as a sticker.
        BitmapDrawable bitmapDrawable = new BitmapDrawable(activity.getResources(), Pceinstacolgnames.captureView(activity.textEditor));
        // The sticker gets a BitmapDrawable of the capture, not the editor view itself.
        activity.stickerView.addSticker(new DrawableSticker(bitmapDrawable));
        activity.textDialog.dismiss();
    }
}
