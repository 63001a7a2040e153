/*
 * Sets textEditView's text colour to the dialog's choice; cancelling leaves it as it was.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class TextColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {

	final Pcecadnameacts activity;

	TextColorPickerListener2(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		// Unlike the shadow and background pickers, this one keeps the colour in no field.
		activity.textEditView.setTextColor(color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
