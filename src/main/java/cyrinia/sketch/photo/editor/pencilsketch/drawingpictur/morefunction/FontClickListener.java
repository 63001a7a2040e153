/*
 * Click handler that passes the font asset path tagged on its TextView to the FontAdapter's
 * listener.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.view.View;
import android.widget.TextView;

class FontClickListener implements View.OnClickListener {

	private final TextView textView;

	FontClickListener(FontAdapter adapter1, TextView textView1) {
		adapter = adapter1;
		textView = textView1;
	}

	public void onClick(View v) {
		// The tag is passed on as an Object; the receiver must cast it back to the String that
		// FontAdapter stored.
		adapter.listener.onFontSelected(textView.getTag());
	}

	final FontAdapter adapter;
}
