/*
 * Caches a folder row's container, thumbnail and name views, so that FolderListAdapter looks them
 * up only once per row view and reuses them through the view tag.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

class FolderViewHolder
{

    public LinearLayout container;
    public ImageView thumbnail;
    public TextView nameLabel;
    final FolderListAdapter adapter;

    FolderViewHolder(FolderListAdapter folderListAdapter)
    {
        super();
        adapter = folderListAdapter;
    }
}
