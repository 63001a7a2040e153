package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;

/**
 * Turns the typed text into an image sticker and closes the dialog. Empty text only shows a toast
 * and keeps the dialog open.
 */
class TextDoneClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	TextDoneClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		if (owner.editText.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			// Focus is removed and the keyboard hidden before the capture, so the snapshot is
			// taken from the finished, unfocused view.
			owner.editText.setFocusableInTouchMode(false);
			owner.editText.setFocusable(false);
			owner.editText.clearFocus();
			owner.imageTab
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.styleTab
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.colorTab
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.backColorTab
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.shadowColorTab
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.alignButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.fontTab.setBackgroundResource(R.color.backpintpaint);
			Pcescrapbokcollagenams.hideKeyboard(owner, owner.editText);
			// The sticker is a picture of the view, not live text, so later style changes on
			// editText do not reach it.
			Bitmap bmpEditText = Pcescrapbokcollagenams.captureView(owner.editText);
			Drawable drawable = new BitmapDrawable(owner.getResources(),
					bmpEditText);

			owner.stickerView.addSticker(new DrawableSticker(drawable));
			owner.textDialog.dismiss();
		}
	}
}
