/*
 * Callback contract for the selection adapters. Their click listeners call one method each,
 * passing the cell's view id, or the font's asset path as a tag.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

public interface ItemSelectListener {
	public void onItemSelected(int category);

	public void onItemChosen(int index);

	public void onFontSelected(Object font);

	public void onColorSelected(int color);

	/**
	 * GradientClickListener passes a color value here, not a position.
	 */
	public void onGradientSelected(int pos);
	
	public void onImageSelected(int resId);

	public void onPaletteSelected(int color);
}
