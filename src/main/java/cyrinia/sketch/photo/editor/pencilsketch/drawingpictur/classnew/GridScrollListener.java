/*
 * Attached to the folder list. Any scroll-state change sets loadImages back to true, so rows bound
 * afterwards request their thumbnails again; onScroll does nothing.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.AbsListView;

class GridScrollListener
        implements AbsListView.OnScrollListener
{

    final GalleryFolderPanel panel;

    GridScrollListener(GalleryFolderPanel galleryPanel)
    {
        super();
        panel = galleryPanel;
    }

    public void onScroll(AbsListView view, int i, int j, int k)
    {
    }

    public void onScrollStateChanged(AbsListView view, int i)
    {
        panel.loadImages = true;
    }
}
