/*
 * On a tap in the folder list, highlights that folder and loads its photos into the grid. It then
 * clears loadImages so the rows rebind without reloading their thumbnails.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.view.View;
import android.widget.AdapterView;

class FolderClickListener
        implements AdapterView.OnItemClickListener
{

    final GalleryFolderPanel panel;

    public void onItemClick(AdapterView parent, View view, int i, long l)
    {
        // Taps are ignored until loadFolders has set initialized.
        if (panel.initialized)
        {
            panel.selectFolder(i);
            panel.loadPhotos(((FolderItem)panel.folders.get(i)).bucketId);
            panel.loadImages = false;
        }
    }

    FolderClickListener(GalleryFolderPanel galleryPanel)
    {
        super();
        panel = galleryPanel;
    }
}
