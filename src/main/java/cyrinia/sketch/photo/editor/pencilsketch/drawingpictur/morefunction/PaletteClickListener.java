/*
 * Click handler that passes the color held in its ImageView's id to the PaletteAdapter's listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.view.View;
import android.widget.ImageView;

class PaletteClickListener implements View.OnClickListener {
	private final ImageView imageView;

	PaletteClickListener(PaletteAdapter adapter1, ImageView imageView1) {
		adapter = adapter1;
		imageView = imageView1;
	}

	public void onClick(View v) {
		// Reports the id set in PaletteAdapter.getView through onPaletteSelected.
		adapter.listener.onPaletteSelected(imageView.getId());
	}

	final PaletteAdapter adapter;
}
