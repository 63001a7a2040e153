/*
 * Runnable posted by selectInitialFolder to smoothly scroll folderList to the starting folder's
 * row once the UI thread runs it.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

class InitialScrollTask
        implements Runnable
{

    final GalleryFolderPanel panel;
    private final int position;

    InitialScrollTask(GalleryFolderPanel galleryPanel, int i)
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
