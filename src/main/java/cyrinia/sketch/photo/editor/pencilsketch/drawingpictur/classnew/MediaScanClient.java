/*
 * Asks the system media scanner to index one saved file: the constructor connects, the scan starts
 * once the connection is up, and the connection is closed when that scan completes.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient implements MediaScannerConnection.MediaScannerConnectionClient {
    final Pcecadnameacts activity;
    private String filePath;
    private String mimeType;
    private MediaScannerConnection scanner;

    public MediaScanClient(Pcecadnameacts activity, Context context, File file, String mime) {
        this.activity = activity;
        this.filePath = file.getAbsolutePath();
        this.scanner = new MediaScannerConnection(context, this);
        this.scanner.connect();
    }

    @Override
    public void onMediaScannerConnected() {
        // Runs only after connect() has finished, because scanFile needs a live connection.
        this.scanner.scanFile(this.filePath, this.mimeType);
    }

    @Override
    public void onScanCompleted(String path, Uri uri) {
        this.scanner.disconnect();
    }
}
