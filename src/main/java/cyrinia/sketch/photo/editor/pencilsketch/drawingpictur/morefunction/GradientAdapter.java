/*
 * Supplies one tappable cell per int color. Each cell's ImageView stores its color as its view id,
 * and GradientClickListener reports that id through onGradientSelected. Only position 0 shows an
 * icon instead of a fill.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class GradientAdapter extends BaseAdapter {
	public static String TAG = "s";
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private int[] colors;

	public GradientAdapter(Context context, int itemLayout, int[] colors,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.colors = colors;

	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View itemView, ViewGroup parent) {
		// A new cell is inflated per call, without reusing the recycled view.
		itemView = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
		ImageView itemImage = itemView
				.findViewById(R.id.pothotoirds);

		// The color is stored as the view id so the click listener can return it; position 0's
		// array value is reported too, even though that cell shows an icon.
		itemImage.setId(colors[position]);

		// Unlike ColorAdapter and PaletteAdapter, only the first slot is an icon here, so index 1
		// is painted with its color.
		if (position == 0)
			itemImage.setImageResource(R.drawable.txtpltfont);
		else
			itemImage.setBackgroundColor(colors[position]);

		itemImage.setOnClickListener(new GradientClickListener(this, itemImage));
		return itemView;
	}

	public int getCount() {
		return colors.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
}
