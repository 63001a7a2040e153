/*
 * Builds a two-pane picker over the device's MediaStore images: a list of folders and a grid of
 * the chosen folder's photos. The constructor loads the folders, sets up the ImageLoader options,
 * wires the adapters and listeners, sorts the folders by name and then picks a starting folder.
 * Tapping a folder reruns selectFolder and loadPhotos, and tapping a photo hands its path to
 * pathCallback. The adapters, listeners and scroll tasks all reach back into the package-private
 * fields folders, photoPaths, loadImages and initialized, so those fields are shared state.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.provider.MediaStore;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

public class GalleryFolderPanel {

    ListView folderList;
    /**
     * Holds FolderItem objects. FolderListAdapter is given this same list, so sorting it or
     * changing its selection in place changes what the list shows.
     */
    ArrayList folders;
    protected ImageLoader imageLoader;
    DisplayImageOptions displayOptions;
    private LinearLayout root;
    private GridView photoGrid;
    /**
     * When false, FolderListAdapter rebinds rows without requesting thumbnails. A new view holder
     * or a scroll-state change sets it to true, and a folder tap sets it to false.
     */
    boolean loadImages = true;
    private TextView emptyText;
    private FolderListAdapter folderAdapter;
    private PhotoGridAdapter gridAdapter;
    PathCallback pathCallback;
    /**
     * Paths of the current folder's non-empty image files, newest first. PhotoGridAdapter counts
     * this list and PhotoClickListener indexes it by grid position.
     */
    ArrayList photoPaths;

    /**
     * Set by loadFolders; FolderClickListener ignores taps until then.
     */
    boolean initialized;
   private ArrayList folderBuffer =new ArrayList();

    public GalleryFolderPanel(Context context, LinearLayout linearLayout, PathCallback pathCallback1) {
        // root must be assigned before loadFolders runs, because that method queries through
        // root's context.
        root = linearLayout;
        pathCallback = pathCallback1;
        loadFolders();

        // Both adapters share these display options: a gallery icon while an image loads or when
        // the URI is empty, and bitmaps kept in the memory cache.
        imageLoader = ImageLoader.getInstance();
        DisplayImageOptions.Builder displayImageOptionsBuilder = new DisplayImageOptions.Builder().showImageOnLoading(android.R.drawable.ic_menu_gallery).showImageForEmptyUri(android.R.drawable.ic_menu_gallery);
        displayImageOptionsBuilder.cacheInMemory(true);
        displayOptions = displayImageOptionsBuilder.build();


        // The adapter holds the same folders list that is sorted below, so the sort also reorders
        // the adapter's rows.
        folderAdapter = new FolderListAdapter(this, root.getContext(), folders);

        folderList = root.findViewById(R.id.lisfotots);
        photoGrid = root.findViewById(R.id.gridphas);
        emptyText = root.findViewById(R.id.txtfotoos);

        folderList.setAdapter(folderAdapter);
        folderList.setOnScrollListener(new GridScrollListener(this));

        folderList.setOnItemClickListener(new FolderClickListener(this));
        photoGrid.setOnItemClickListener(new PhotoClickListener(this));


        // The sort happens after the adapter is attached. When a starting folder is found,
        // selectFolder calls notifyDataSetChanged and the list redraws in name order.
        if (folders.size() > 0) {
            Collections.sort(folders, new FolderNameComparator(this));
        }
        selectInitialFolder();
    }

    void selectFolder(int i) {
        // Returns at once on a null or empty list; otherwise i must be a valid index or get
        // throws.
        if (folders == null || folders.size() <= 0) {
            return;
        }
        // Every flag is cleared first, so only one folder is ever highlighted.
        for (int j = 0; j < folders.size(); j++)
            ((FolderItem) folders.get(j)).setSelected(false);

        ((FolderItem) folders.get(i)).setSelected(true);
        if (folderAdapter != null && folderList != null) {
            folderAdapter.notifyDataSetChanged();
            // The scroll is posted so that it runs after the list has handled the data change.
            folderList.post(new FolderScrollTask(this, i));
        }
    }

    /**
     * Replaces photoPaths with the images of bucketId, newest first, and rebuilds the grid. An empty
     * result shows emptyText and hides the grid but keeps its space.
     */
    void loadPhotos(String bucketId) {
        android.database.Cursor cursor = root.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID
        }, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{
                bucketId
        }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        photoPaths = new ArrayList();
        for (int i = 0; i < cursor.getCount(); i++) {
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            addPhotoPath(cursor, dataColumn);
        }
        cursor.close();

        // Visibility is reset before the empty check, so a folder with photos undoes the empty
        // state left by an earlier empty folder.
        emptyText.setVisibility(View.GONE);
        photoGrid.setVisibility(View.VISIBLE);
        gridAdapter = new PhotoGridAdapter(this, root.getContext(), photoPaths);
        photoGrid.setAdapter(gridAdapter);
        if (photoPaths == null || photoPaths.size() <= 0) {
            emptyText.setVisibility(View.VISIBLE);
            photoGrid.setVisibility(View.INVISIBLE);
        }
    }

    private void addPhotoPath(android.database.Cursor cursor, int i) {
        File file = new File(cursor.getString(i));
        // File.length returns 0 for empty or missing files, so those paths are left out of
        // photoPaths.
        if (file.length() != 0.0D)
            photoPaths.add(cursor.getString(i));
    }

    private void loadFolders() {
        initialized = true;
        // Folders come from all external images, newest first, keyed by bucket display name. The
        // first row for each name wins, so path is that folder's newest image and bucketId is that
        // image's bucket. Two buckets that share a name give a single entry.
        folders = new ArrayList();
        android.database.Cursor cursor = root.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID, MediaStore.Images.Media.BUCKET_DISPLAY_NAME, MediaStore.Images.Media.BUCKET_ID
        }, null, null, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        HashSet seenNames = new HashSet();
        for (int i = 0; i < cursor.getCount(); i++) {
            FolderItem folder = new FolderItem(GalleryFolderPanel.this);
            cursor.moveToPosition(i);
            int dataColumn = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            int nameColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_DISPLAY_NAME);
            int bucketColumn = cursor.getColumnIndex(MediaStore.Images.Media.BUCKET_ID);
            int idColumn = cursor.getColumnIndex(MediaStore.Images.Media._ID);
            String s = cursor.getString(nameColumn);
            folder.setFolderName(s);
            folder.setPath(cursor.getString(dataColumn));
            folder.bucketId = cursor.getString(bucketColumn);
            if (seenNames.add(s))
                folders.add(folder);
        }
        cursor.close();

    }

    // Prefers the "camera" folder, otherwise the folder holding the most photos.
    private void selectInitialFolder() {
        int i;
        int j;
        int maxCount;

        if (folders != null) {
            j = -1;
            maxCount = 0;
        } else {
            return;
        }

        // Example: folders A, B and C holding 3, 5 and 5 photos give j = 1, because a tie needs
        // strictly more photos to win. A folder named camera, in any case, ends the search as soon
        // as it is reached.
        for (i = 0; i < folders.size(); i++) {
            if (((FolderItem) folders.get(i)).getFolderName().equalsIgnoreCase("camera")) {
                j = i;
                break;
            }

            // A countPhotos result of -1 or 0 never beats maxCount, so empty folders are never
            // picked, and j stays -1 when no folder has photos.
            if (countPhotos(((FolderItem) folders.get(i)).bucketId) > maxCount) {
                maxCount = countPhotos(((FolderItem) folders.get(i)).bucketId);
                j = i;
            }
        }
        if (j == -1) {
            return;
        } else if (folderList != null) {
            // selectFolder highlights the folder and posts a scroll, loadPhotos fills the grid,
            // and a second scroll to the same row is posted.
            selectFolder(j);
            loadPhotos(((FolderItem) folders.get(j)).bucketId);
            folderList.post(new InitialScrollTask(this, j));

        } else {
            return;
        }
    }

    /**
     * Number of images in bucketId, or -1 when the query returns no cursor.
     */
    private int countPhotos(String bucketId) {
        android.database.Cursor cursor = root.getContext().getContentResolver().query(android.provider.MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new String[]{
                MediaStore.Images.Media.DATA, MediaStore.Images.Media._ID
        }, MediaStore.Images.Media.BUCKET_ID + "=?", new String[]{
                bucketId
        }, MediaStore.Images.Media.DATE_TAKEN + " DESC");
        int i;
        if (cursor != null) {
            i = cursor.getCount();
            cursor.close();
        } else {
            i = -1;
        }
        return i;
    }


}
