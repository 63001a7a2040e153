package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Grid of drawable resources; TAG holds resource ids, not strings.
 */
public class ImageAdapter extends BaseAdapter {
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private int[] TAG;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public ImageAdapter(Context context, int itemLayout, int[] TAG,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.TAG = TAG;
		imageLoader = ImageLoader.getInstance();

		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();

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
		imageLoader.displayImage("drawable://" + TAG[position], lnlayou,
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
