package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

/**
 * The picked color goes straight to the text; the one-argument callback does nothing.
 */
class TextColorPickerListener implements yuku.ambilwarna.i {
	final Pcescrapbokcollagenams owner;

	TextColorPickerListener(Pcescrapbokcollagenams owner) {
		this.owner = owner;
	}

	@Override
	public void a(yuku.ambilwarna.a dialog, int color) {
		owner.editText.setTextColor(color);
	}

	@Override
	public void a(yuku.ambilwarna.a dialog) {

	}
}
