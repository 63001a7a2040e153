/*
 * Runnable posted by selectFolder to smoothly scroll folderList to the chosen row after
 * notifyDataSetChanged. The row index is fixed at construction.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

class FolderScrollTask
        implements Runnable
{

    final GalleryFolderPanel panel;
    private final int position;

    FolderScrollTask(GalleryFolderPanel galleryPanel, int i)
    {
        super();
        panel = galleryPanel;
        position = i;
    }

    public void run()
    {
        panel.folderList.smoothScrollToPosition(position);
    }
}
