/*
 * Click handler that passes the drawable resource id stored on its ImageView to the ImageAdapter's
 * listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.view.View;
import android.widget.ImageView;

class ImageClickListener implements View.OnClickListener {
	private final ImageView imageView;

	ImageClickListener(ImageAdapter adapter1, ImageView imageView1) {
		adapter = adapter1;
		imageView = imageView1;
	}

	public void onClick(View v) {
		// The id here is the resource id that ImageAdapter.getView assigned.
		adapter.listener.onImageSelected(imageView.getId());
	}

	final ImageAdapter adapter;
}
