/*
 * One gallery folder: its display name, the bucketId used to query its photos and the path of an
 * image shown as its thumbnail. It also holds a selected flag that FolderListAdapter reads for
 * highlighting.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

public class FolderItem
{

    String folderName;
    final GalleryFolderPanel parent;
    String path;
    /**
     * Read directly by the panel and its listeners to run the per-folder photo queries.
     */
    public String bucketId;
    private boolean selected;

    public FolderItem(GalleryFolderPanel galleryPanel)
    {
        parent = galleryPanel;
    }

    public void setFolderName(String s)
    {
        folderName = s;
    }

    public String getFolderName()
    {
        return folderName;
    }

    public void setPath(String s)
    {
        path = s;
    }

    public boolean isSelected()
    {
        return selected;
    }

    public void setSelected(boolean flag)
    {
        selected = flag;
    }
}
