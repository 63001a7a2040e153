/*
 * Orders FolderItem objects by folder name, ignoring case; GalleryFolderPanel uses it to sort its
 * folder list.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import java.util.Comparator;

class FolderNameComparator
        implements Comparator
{

    final GalleryFolderPanel panel;

    public int compare(Object obj, Object obj1)
    {
        return compareFolders((FolderItem)obj, (FolderItem)obj1);
    }

    FolderNameComparator(GalleryFolderPanel galleryPanel)
    {
        super();
        panel = galleryPanel;
    }

    public int compareFolders(FolderItem first, FolderItem second)
    {
        // Both names must be non-null. Names that differ only in case, such as Camera and camera,
        // compare as 0.
        return first.getFolderName().compareToIgnoreCase(second.getFolderName());
    }
}
