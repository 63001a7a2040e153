/*
 * Stores the picked color in owner.shadowColor, where ShadowOpacityListener reads its RGB, and
 * applies that color as the text shadow.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

class ShadowColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcescrapbokcollagenams owner;

	ShadowColorPickerListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.shadowColor = color;
		// Radius 0.01 and offset (-3, 3) place the shadow left of and below the text.
		owner.styledEditText.setShadowLayer(0.01f, -3f, 3f,
				color);
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

	}
}
