/*
 * Saves the collage in an AsyncTask. The constructor hands the bitmap to the owning screen.
 * onPreExecute shows a loading dialog, and doInBackground calls owner.saveImage() and keeps the
 * returned path in owner.imagePath. onPostExecute runs on the UI thread: it closes the dialog,
 * stores 2 as the result origin (in AppState and in the "sharecollage" preference), starts the
 * result screen on that path, and then asks the owner for its interstitial.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.LoadingDialog;

/**
 * Saves the scrapbook off the UI thread, then registers the file with the scanner and opens
 * Polaitosdosii1 with the saved path.
 */
public class SaveImage extends AsyncTask {
	final Pcescrapbokcollagenams owner;
	private Context context;
	private int height;
	private int width;

	/** The bitmap is placed in owner.collageBitmap, which owner.saveImage() writes. */
	public SaveImage(Pcescrapbokcollagenams owner, Context context, Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		// doInBackground checks these saved sizes and does not read the bitmap itself.
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.owner.collageBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		owner.loadingDialog = new LoadingDialog(this.owner);
		owner.loadingDialog.showMessage("Save Photo...");
		owner.loadingDialog.show();
		super.onPreExecute();
	}

	@Override
	protected Object doInBackground(Object[] params) {
		// A bitmap with a zero side is not written, so owner.imagePath keeps whatever value it
		// held before.
		if (this.width != 0 && this.height != 0) {
			this.owner.imagePath = this.owner.saveImage();
		}
		return null;
	}

	@Override
	protected void onPostExecute(Object result) {
		if (owner.loadingDialog != null)
			owner.loadingDialog.dismiss();
		Toast.makeText(this.context, "Saving photo in your Creations",
				Toast.LENGTH_SHORT).show();

		AppState.resultOpenedFrom = 2;
		owner.prefsEditor.putInt("sharecollage", 2);
		// commit() writes synchronously, so the value is stored before startActivity below runs.
		owner.prefsEditor.commit();

		// Null MIME types and no callback; the scan only registers the new file so media apps list
		// it.
		MediaScannerConnection.scanFile(owner.getApplicationContext(),
				new String[] { owner.imagePath }, null, null);

		Intent intent = new Intent(this.context, Polaitosdosii1.class);
		intent.setData(Uri.parse(this.owner.imagePath));
		this.context.startActivity(intent);

		this.owner.showInterstitialAd();
		super.onPostExecute(result);
	}
}
