/*
 * Passes the path of the tapped grid cell to the panel's pathCallback. The position indexes
 * photoPaths, which is the same list the grid adapter counts.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.widget.AdapterView;

class PhotoClickListener
        implements android.widget.AdapterView.OnItemClickListener
{

    final GalleryFolderPanel panel;

    PhotoClickListener(GalleryFolderPanel galleryPanel)
    {
        super();
        panel = galleryPanel;
    }

    public void onItemClick(AdapterView parent, View view, int i, long l)
    {
        panel.pathCallback.onPathSelected((String)panel.photoPaths.get(i));
    }
}
