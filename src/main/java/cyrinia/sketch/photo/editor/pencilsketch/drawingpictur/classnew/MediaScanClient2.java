/*
 * Media scanner client that registers one saved file with the system media store: it connects on
 * construction, scans when the connection is up, and disconnects once the scan completes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient2 implements MediaScannerConnection.MediaScannerConnectionClient {
    private String mimeType;
    final Pceinstacolgnames activity;
    private String filePath;
    private MediaScannerConnection scanner;

    public MediaScanClient2(Pceinstacolgnames activity, Context context, File file, String mime) {
        this.activity = activity;
        this.filePath = file.getAbsolutePath();
        // The connection opens straight away, so building an instance is enough to start the whole
        // scan.
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
