/*
 * Grid adapter that turns each StringPair item into a cell, showing its first string as a caption
 * and loading an image from the local file path in its second string through Universal Image
 * Loader. Cell images are sized from Polaitosdosie1.resolutionWidth, the whole item list is
 * swapped through updateItems, and releaseImageLoader clears the loader's caches and stops it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class ImageGridAdapter extends ArrayAdapter {
    public static String defaultTag = "s";
    Context context;
    private Context appContext;
    private ImageLoader imageLoader;
    /**
     * Raw list whose elements must be StringPair, since getView casts each one.
     */
    private ArrayList items;
    private int layoutResId;
    private DisplayImageOptions displayOptions;

    public ImageGridAdapter(Context context, int resource, ArrayList items) {
        super(context, resource, items);
        this.context = context;
        this.items = new ArrayList();
        this.layoutResId = resource;
        this.appContext = context;
        this.items = items;
        this.imageLoader = ImageLoader.getInstance();
        // Placeholder icons: ic_empty while loading, the system gallery icon when loading fails or
        // the URI is empty.
        this.displayOptions = new DisplayImageOptions.Builder().showImageOnLoading(R.drawable.ic_empty).showImageOnFail(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery).build();
    }

    @Override
    @SuppressLint({"ViewHolder"})
    public View getView(int position, View view, ViewGroup parent) {
        // A new row is inflated on every call and the recycled view is not reused, which is why
        // the ViewHolder lint warning is suppressed.
        View rowView = LayoutInflater.from(this.context).inflate(R.layout.asnoxmama1, parent, false);
        ImageView imageView = rowView.findViewById(R.id.imgviewsd);
        TextView textView = rowView.findViewById(R.id.itemnine);
        // Square image sized to screen width divided by 2.5 and truncated, e.g. a width of 1080
        // gives 432 by 432 pixels.
        imageView.getLayoutParams().width = (int) (((double) Polaitosdosie1.resolutionWidth) / 2.5d);
        imageView.getLayoutParams().height = (int) (((double) Polaitosdosie1.resolutionWidth) / 2.5d);
        final StringPair item = (StringPair) this.items.get(position);
        textView.setText(item.getFirst());
        this.imageLoader.displayImage("file://" + item.getSecond(), imageView, this.displayOptions);
        return rowView;
    }

    /**
     * Acts on the shared ImageLoader singleton, so memory and disk caches are cleared for every
     * user of it, and then its running tasks are stopped.
     */
    public void releaseImageLoader() {
        this.imageLoader.clearMemoryCache();
        this.imageLoader.clearDiskCache();
        this.imageLoader.stop();
    }

    /**
     * Keeps the caller's list itself rather than a copy, then redraws the grid.
     */
    public void updateItems(ArrayList newItems) {
        this.items = newItems;
        notifyDataSetChanged();
    }

    /**
     * Overridden so the count follows this.items, which updateItems can replace, instead of the
     * list handed to the superclass.
     */
    @Override
    public int getCount() {
        return this.items.size();
    }
}
