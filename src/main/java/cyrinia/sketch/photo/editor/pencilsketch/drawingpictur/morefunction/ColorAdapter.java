/*
 * Supplies one tappable swatch per int color to an adapter view. Each cell's ImageView carries its
 * color as its view id, and a ColorClickListener reads that id back and passes it to the shared
 * ItemSelectListener through onColorSelected. Positions 0 and 1 show icons instead of a color
 * fill, but they still report their array value when tapped.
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

public class ColorAdapter extends BaseAdapter {
	public static String TAG = "m";
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private int[] colors;

	public ColorAdapter(Context context, int itemLayout, int[] colors,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.colors = colors;

	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View itemView, ViewGroup parent) {
		// A fresh cell is inflated on every call and the recycled view is ignored, which is why
		// the ViewHolder lint check is suppressed.
		itemView = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
		ImageView itemImage = itemView
				.findViewById(R.id.pothotoirds);

		// The color becomes the view id so the click can recover it without a position lookup; for
		// example, opaque red 0xFFFF0000 is stored as id -65536.
		itemImage.setId(colors[position]);
		// Only indexes 2 and up are painted with their color; the first two cells show drawable
		// icons.
		if (position == 0)
			itemImage.setImageResource(R.drawable.fontticpas);
		else if (position == 1)
			itemImage.setImageResource(R.drawable.txtpltfont);
		else
			itemImage.setBackgroundColor(colors[position]);

		itemImage.setOnClickListener(new ColorClickListener(this, itemImage));
		return itemView;
	}

	public int getCount() {
		// The cell count follows the array, so icon slots 0 and 1 must exist in it.
		return colors.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

}
