/*
 * Handles the OK tab of the text dialog. Empty text only shows a toast. Otherwise the styled edit
 * text stops taking focus, only the OK tab is highlighted and the keyboard is hidden. The view is
 * then drawn into a bitmap that becomes a DrawableSticker on stickerView, and the dialog closes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.DrawableSticker;

class ColorOkClickListener implements View.OnClickListener {
	final Pcescrapbokcollagenams owner;

	ColorOkClickListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onClick(View v) {
		// Length is checked on the raw text, so text made only of spaces still passes and becomes
		// a sticker.
		if (owner.styledEditText.getText().toString().length() == 0) {
			Toast.makeText(owner, "Please Add Text", Toast.LENGTH_SHORT)
					.show();
		} else {
			// After these calls the field cannot take focus by touch until something sets it
			// focusable again.
			owner.styledEditText.setFocusableInTouchMode(false);
			owner.styledEditText.setFocusable(false);
			owner.styledEditText.clearFocus();
			owner.keyboardButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.styleButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.textColorButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.backgroundColorButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.shadowColorButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.alignButton
					.setBackgroundResource(R.drawable.nobtnselctors);
			owner.colorOkButton.setBackgroundResource(R.color.backpintpaint);
			Pcescrapbokcollagenams.hideKeyboard(owner, owner.styledEditText);
			// The sticker is a picture of the view, not live text, so later style changes on
			// styledEditText do not reach it.
			Bitmap bmpEditText = Pcescrapbokcollagenams.viewToBitmap(owner.styledEditText);
			Drawable drawable = new BitmapDrawable(owner.getResources(),
					bmpEditText);

			owner.stickerView.addSticker(new DrawableSticker(drawable));
			// Dismissal comes only after addSticker, so the bitmap is captured from the field
			// while the dialog is still open.
			owner.textDialog.dismiss();
		}
	}
}
