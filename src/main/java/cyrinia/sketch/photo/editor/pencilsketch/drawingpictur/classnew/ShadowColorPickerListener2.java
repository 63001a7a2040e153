/*
 * Applies the colour picked in the dialog as textEditView's text shadow and records it in
 * shadowColor.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import yuku.ambilwarna.AmbilWarnaDialog;

class ShadowColorPickerListener2 implements AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcecadnameacts activity;

	ShadowColorPickerListener2(Pcecadnameacts activity)
  {
    this.activity = activity;
  }

	@Override
	public void onOk(AmbilWarnaDialog dialog, int color) {
		activity.shadowColor = color;
		// The near-zero blur radius gives a sharp shadow offset 3 px left and 3 px down.
		activity.textEditView.setShadowLayer(0.01F, -3.0F, 3.0F, color);
	}

	@Override
	public void onCancel(AmbilWarnaDialog dialog) {
	}
}
