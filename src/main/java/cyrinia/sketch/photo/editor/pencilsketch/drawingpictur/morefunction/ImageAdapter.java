/*
 * Shows drawable resources in a grid through the shared Universal Image Loader singleton, with one
 * cell per resource id. Each cell's view id is the resource id, which ImageClickListener reports
 * through onImageSelected. Calling updateImages swaps the array and refreshes the grid.
 */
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
 * Grid of drawable resources; imageIds holds resource ids, not strings.
 */
public class ImageAdapter extends BaseAdapter {
	Context context;
	ItemSelectListener listener;
	private int itemLayout;

	private int[] imageIds;
	private ImageLoader imageLoader;
	private DisplayImageOptions displayOptions;

	public ImageAdapter(Context context, int itemLayout, int[] imageIds,
			ItemSelectListener listener) {
		this.context = context;
		this.listener = listener;
		this.itemLayout = itemLayout;
		this.imageIds = imageIds;
		// ImageLoader is a process-wide singleton; it must be initialized with a configuration
		// before displayImage is called, or the library throws.
		imageLoader = ImageLoader.getInstance();

		// A placeholder drawable shows while an image decodes, and the system gallery icon shows
		// on failure or an empty URI.
		displayOptions = new DisplayImageOptions.Builder()
				.showImageOnLoading(R.drawable.imloders)
				.showImageOnFail(android.R.drawable.ic_menu_gallery)
				.showImageForEmptyUri(android.R.drawable.ic_menu_gallery)
				.build();

	}

	@SuppressLint("ViewHolder")
	public View getView(int position, View itemView, ViewGroup parent) {
		// A cell is inflated on every call, and the recycled view is ignored.
		itemView = LayoutInflater.from(context).inflate(
                R.layout.loadxasdc1, parent, false);
		ImageView itemImage = itemView
				.findViewById(R.id.pothotoirds);

		// Storing the resource id as the view id lets the click handler report which drawable was
		// tapped.
		itemImage.setId(imageIds[position]);
		imageLoader.displayImage("drawable://" + imageIds[position], itemImage,
				displayOptions);
		itemImage.setOnClickListener(new ImageClickListener(this, itemImage));
		return itemView;
	}

	/**
	 * Replaces the whole array and calls notifyDataSetChanged, so the view re-queries getCount and
	 * rebuilds its cells for the new length.
	 */
	public void updateImages(int[] imageIds) {
		this.imageIds = imageIds;
		notifyDataSetChanged();
	}

	public int getCount() {
		// The count tracks whichever array updateImages last supplied.
		return imageIds.length;
	}

	public Object getItem(int position) {
		return null;
	}

	public long getItemId(int position) {
		return 0;
	}
}
