/*
 * Click handler that forwards the color held in its ImageView's id to the GradientAdapter's
 * listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.view.View;
import android.widget.ImageView;

class GradientClickListener implements View.OnClickListener {

	private final ImageView imageView;

	GradientClickListener(GradientAdapter adapter1, ImageView imageView1) {
		adapter = adapter1;
		imageView = imageView1;
	}

	public void onClick(View v) {
		// The value comes from the view id that GradientAdapter.getView set, not from a position.
		adapter. listener.onGradientSelected(imageView.getId());
	}

	final GradientAdapter adapter;
}
