/*
 * Supplies one cell per font asset path. It styles each cell's TextView with the typeface loaded
 * from that asset and tags the view with the path. On a tap, FontClickListener passes the tag to
 * the shared ItemSelectListener through onFontSelected.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class FontAdapter extends BaseAdapter {
	public static String TAG = "a";
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private String[] fontNames;
	private DisplayImageOptions displayOptions;

	public FontAdapter(Context context, int itemLayout, String[] fontNames,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.fontNames = fontNames;

		// These options show a loading placeholder while an image loads, and the system gallery
		// icon when loading fails or the URI is empty.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();

	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View itemView, ViewGroup parent) {
		// A new cell is inflated on every call rather than reusing itemView, hence the suppressed
		// ViewHolder lint check.
		itemView = LayoutInflater.from(context).inflate(
				R.layout.loadasdz1, parent, false);
		TextView tvFontName = itemView.findViewById(R.id.prottxtsd);
		// The tag holds the same asset path that loads the typeface, so a click reports exactly
		// the string used to style the cell.
		tvFontName.setTag(fontNames[position]);

		// The typeface is created again on every getView call, and Typeface.createFromAsset throws
		// at runtime if the path names no font in the assets.
		tvFontName.setTypeface(Typeface.createFromAsset(context.getAssets(),
				fontNames[position]));
		tvFontName.setOnClickListener(new FontClickListener(this, tvFontName));
		return itemView;
	}

	public int getCount() {
		return fontNames.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}

}
