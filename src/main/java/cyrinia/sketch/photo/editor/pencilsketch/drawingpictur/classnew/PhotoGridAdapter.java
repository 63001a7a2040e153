/*
 * Adapter for the photo grid. Each cell shows one path from panel.photoPaths as a thumbnail,
 * loaded through the panel's ImageLoader with the shared display options. Cells are recycled, but
 * every bind requests its image again.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.SparseBooleanArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.CompoundButton;
import android.widget.ImageView;

import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class PhotoGridAdapter extends BaseAdapter
{

    ArrayList paths;
    Context context;
    SparseBooleanArray checkedStates;

    LayoutInflater inflater;
    CompoundButton.OnCheckedChangeListener checkedListener;
    final GalleryFolderPanel panel;

    public int getCount()
    {
        // Counts panel.photoPaths, which is the same list loadPhotos passes in as paths, so counts
        // and positions match PhotoClickListener's lookups.
        return panel.photoPaths.size();
    }

    public Object getItem(int i)
    {
        // Returns no item object; clicks resolve a position through panel.photoPaths instead.
        return null;
    }

    public long getItemId(int i)
    {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        if (view == null)
            view = inflater.inflate(R.layout.loadxasdb1, null);

        ImageLoader imageLoader = panel.imageLoader;
        String s = (String)panel.photoPaths.get(i);
        String s1 = (new StringBuilder("file://")).append(s).toString();
        // No holder is used, so findViewById runs on every bind.
        imageLoader.displayImage(s1, (ImageView)view.findViewById(R.id.icapicons), panel.displayOptions, new PhotoLoadListener(this));
        return view;
    }

    public PhotoGridAdapter(GalleryFolderPanel galleryPanel,Context context1, ArrayList photoPaths)
    {

        super();
        panel = galleryPanel;
        checkedListener = new PhotoCheckListener(this);
        context = context1;
        inflater = LayoutInflater.from(context);
        // Maps positions to the checked states that PhotoCheckListener records.
        checkedStates = new SparseBooleanArray();
        paths = photoPaths;
    }
}
