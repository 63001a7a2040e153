/*
 * Applies the color chosen in an AmbilWarna dialog as the styled edit text's background.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

/**
 * Stores the color in backgroundColor so BackgroundOpacityListener can reuse its RGB.
 */
class BackgroundColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcescrapbokcollagenams owner;

	BackgroundColorPickerListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.backgroundColor = color;
		owner.styledEditText.setBackgroundColor(color);
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

	}
}
