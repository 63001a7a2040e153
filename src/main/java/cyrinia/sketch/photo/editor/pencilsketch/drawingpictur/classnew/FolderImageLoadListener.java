/*
 * Load listener passed with each folder thumbnail request. On completion it defers to
 * SimpleImageLoadingListener's own handling, and it keeps the FolderListAdapter that issued the
 * request.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.graphics.Bitmap;
import android.view.View;

class FolderImageLoadListener extends com.nostra13.universalimageloader.core.listener.SimpleImageLoadingListener
{

    final FolderListAdapter adapter;

    FolderImageLoadListener(FolderListAdapter folderListAdapter)
    {
        super();
        adapter = folderListAdapter;
    }

    public void onLoadingComplete(String imageUri, View view, Bitmap bitmap)
    {
        super.onLoadingComplete(imageUri, view, bitmap);
    }
}
