package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.a.a.b.d_2;
import com.a.a.b.f_2;
import com.a.a.b.g_2;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Grid of drawable resources; TAG holds resource ids, not strings.
 */
public class ImageAdapter extends BaseAdapter {
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private int[] TAG;
	private g_2 imageLoader;
	private d_2 displayOptions;

	public ImageAdapter(Context context, int itemLayout, int[] TAG,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.TAG = TAG;
		imageLoader = g_2.a();

		displayOptions = new f_2()
				.b(R.drawable.imloders)
				.d(android.R.drawable.ic_menu_gallery)
				.c(android.R.drawable.ic_menu_gallery)
				.a();

	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View itemView, ViewGroup parent) {
		// A fresh view is inflated for every position; the recycled view is ignored.
		itemView = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
		ImageView lnlayou = (ImageView) itemView
				.findViewById(R.id.pothotoirds);

		// The view id carries the resource id so the click listener can report it.
		lnlayou.setId(TAG[position]);
		imageLoader.a("drawable://" + TAG[position], lnlayou,
				displayOptions);
		lnlayou.setOnClickListener(new ImageClickListener(this, lnlayou));
		return itemView;
	}

	/**
	 * Replaces the whole array and redraws the grid; getCount follows the new length.
	 */
	public void updateImages(int[] TAG) {
		this.TAG = TAG;
		notifyDataSetChanged();
	}

	public int getCount() {
		return TAG.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
}
