package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

/**
 * Scrolls the folder list to the starting folder once the list has laid out.
 */
class InitialScrollTask
        implements Runnable
{

    final GalleryFolderPanel panel;
    private final int position;

    InitialScrollTask(GalleryFolderPanel gallerypanel, int i)
    {
        super();
        panel = gallerypanel;
        position = i;
    }

    public void run()
    {
        panel.folderList.smoothScrollToPosition(position);
    }
}
