/*
 * Asks the system media scanner to index one saved file. The constructor connects, the connected
 * callback requests a scan of the stored absolute path, and the completion callback disconnects.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient
{
    final Picsckther activity;

    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(Picsckther activity, Context context, File newFile, String mimeType)
    {
        this.activity = activity ;
        this.filePath = newFile.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        // Because the connection starts in the constructor, creating the object is enough to start
        // the scan.
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected()
    {
        scanner.scanFile(filePath, mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri)
    {
        scanner.disconnect();
    }
}
