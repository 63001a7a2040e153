/*
 * Sets the picked AmbilWarna color as the styled edit text's text color. Unlike the background and
 * shadow pickers it stores nothing on the owner, and cancel does nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

class TextColorPickerListener implements yuku.ambilwarna.AmbilWarnaDialog.OnAmbilWarnaListener {
	final Pcescrapbokcollagenams owner;

	TextColorPickerListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void onOk(yuku.ambilwarna.AmbilWarnaDialog dialog, int color) {
		owner.styledEditText.setTextColor(color);
	}

	@Override
	public void onCancel(yuku.ambilwarna.AmbilWarnaDialog dialog) {

	}
}
