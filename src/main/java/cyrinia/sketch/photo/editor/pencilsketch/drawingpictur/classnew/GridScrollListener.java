package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.AbsListView;

/**
 * Attached to the folder list. Any scroll-state change re-enables the thumbnail loading that a
 * folder tap switched off.
 */
class GridScrollListener
        implements AbsListView.OnScrollListener
{

    final GalleryFolderPanel panel;

    GridScrollListener(GalleryFolderPanel gallerypanel)
    {
        super();
        panel = gallerypanel;
    }

    public void onScroll(AbsListView abslistview, int i, int j, int k)
    {
    }

    public void onScrollStateChanged(AbsListView abslistview, int i)
    {
        panel.loadImages = true;
    }
}
