/*
 * Adapter for the folder list. Each row shows a FolderItem's name, a highlight when it is
 * selected, and a thumbnail loaded from the item's path through the panel's ImageLoader. Rows are
 * recycled with a FolderViewHolder kept in the view tag. The panel's loadImages flag decides
 * whether a bind requests the thumbnail again.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class FolderListAdapter extends BaseAdapter
{

    ArrayList folders;
   Context context;
    LayoutInflater inflater;
    final GalleryFolderPanel panel;

    public int getCount()
    {
        return folders.size();
    }

    public Object getItem(int i)
    {
        return getFolder(i);
    }

    public FolderItem getFolder(int i)
    {
        return (FolderItem)folders.get(i);
    }

    public long getItemId(int i)
    {
        return i;
    }

    @SuppressLint("InflateParams")
    public View getView(int i, View view, ViewGroup viewgroup)
    {
        // A null convertView is inflated fresh; a recycled one still carries its holder in its
        // tag.
        if (view == null)
            view = inflater.inflate(R.layout.loadasdy1, null);
        FolderViewHolder viewHolder = (FolderViewHolder)view.getTag();
        // Only a freshly inflated row has no holder. Creating one sets loadImages, so that row
        // always gets its first thumbnail.
        if (viewHolder == null)
        {
			viewHolder = new FolderViewHolder(this);
            viewHolder.container = view.findViewById(R.id.outelinasd);
            viewHolder.thumbnail = view.findViewById(R.id.pictshoes);
            viewHolder.nameLabel = view.findViewById(R.id.namlistphs);
            panel.loadImages = true;
        }
        // Both branches set the background, so a recycled row never keeps an old highlight.
        if (((FolderItem)folders.get(i)).isSelected())
            viewHolder.container.setBackgroundResource(R.drawable.pinchzoms);
        else
            viewHolder.container.setBackgroundColor(Color.TRANSPARENT);
        // This is skipped right after a folder tap, so recycled rows keep the thumbnails they
        // already show.
        if (panel.loadImages)
        {
            ImageLoader imageLoader = panel.imageLoader;
            String s = (new StringBuilder("file://")).append(((FolderItem)folders.get(i)).path).toString();
            DisplayImageOptions displayOptions = panel.displayOptions;
            imageLoader.displayImage(s, viewHolder.thumbnail, displayOptions, new FolderImageLoadListener(this));
        }
        viewHolder.nameLabel.setText(((FolderItem)folders.get(i)).folderName);
        // Storing the holder lets the next reuse of this view skip the findViewById calls.
        view.setTag(viewHolder);
        return view;
    }

    public FolderListAdapter(GalleryFolderPanel galleryPanel,Context context1, ArrayList folderItems)
    {

        super();
        panel = galleryPanel;
        context = context1;
        inflater = LayoutInflater.from(context);
        folders = folderItems;
        notifyDataSetChanged();
    }
}
