/*
 * Registers one saved file with the media scanner. The constructor opens a connection, the
 * connected callback scans the stored path, and the completion callback disconnects.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.media.MediaScannerConnection;
import android.net.Uri;

import java.io.File;

final class MediaScanClient3 implements MediaScannerConnection.MediaScannerConnectionClient {
	final Pcephotoeditornameca owner;
	private String filePath;
	// Never assigned, so the scanner infers the type from the file
	private String mimeType;
	private MediaScannerConnection connection;

	public MediaScanClient3(Pcephotoeditornameca owner, Context context, File file, String mime) {
		this.owner = owner;
		// The path is captured here and the connection starts inside the constructor, so creating
		// the object is enough to begin the scan.
		filePath = file.getAbsolutePath();
		connection = new MediaScannerConnection(context, this);
		connection.connect();
	}

	@Override
	public void onMediaScannerConnected() {
		connection.scanFile(filePath, mimeType);
	}

	@Override
	public void onScanCompleted(String path, Uri uri) {
		// Disconnecting after the single scan ends this client's work, so each file needs a new
		// instance.
		connection.disconnect();
	}
}
