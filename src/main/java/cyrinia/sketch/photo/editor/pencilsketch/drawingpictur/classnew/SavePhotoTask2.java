/*
 * Saves the edited photo off the UI thread while a loading dialog shows. Back on the UI thread it
 * records the share source, registers the file with the media scanner, opens Polaitosdosii1 on the
 * saved path and shows an interstitial. The bitmap passed in goes to owner.currentBitmap, and this
 * task keeps only its width and height. The saved path passes from the background step to the UI
 * step through owner.imagePath.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.widget.Toast;

import java.io.File;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.Polaitosdosii1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.LoadingDialog;

public class SavePhotoTask2 extends AsyncTask {
	final Pcephotoeditornameca owner;
	private Context context;
	private int height;
	private int width;

	public SavePhotoTask2(Pcephotoeditornameca owner, Context context,  Bitmap bitmap) {
		this.owner = owner;
		this.context = context;
		this.width = bitmap.getWidth();
		this.height = bitmap.getHeight();
		this.owner.currentBitmap = bitmap;
	}

	@Override
	protected void onPreExecute() {
		owner.loadingDialog = new LoadingDialog(this.owner);
		owner.loadingDialog.showMessage("Save Photo...");
		owner.loadingDialog.show();
		super.onPreExecute();
	}

	protected Void saveImage(Void[] params) {
		// A zero width or height skips the write, yet the post step still runs with whatever
		// owner.imagePath already holds.
		if (this.width == 0 || this.height == 0) {
			return null;
		}
		try {
			// Never taken; only lets the catch clause compile
			if (false) {
				throw new InterruptedException();
			}
				this.owner.imagePath = this.owner.saveImageToDisk();
		} catch (InterruptedException e) {
			e.printStackTrace();
		}
		return null;
	}

	protected void showSavedMessage(Void result) {
		if (owner.loadingDialog != null)
			owner.loadingDialog.dismiss();
		Toast.makeText(this.context, "Saving photo in your Creations",
				Toast.LENGTH_SHORT).show();

		// Both the static AppState field and the "sharecollage" preference are set to 2, and
		// commit writes the preference synchronously before the next activity starts.
		AppState.resultOpenedFrom = 2;
		owner.prefsEditor.putInt("sharecollage", 2);
		owner.prefsEditor.commit();

	        Integer unusedMime = new Integer(0);	        
		new MediaScanClient3(owner, owner.getApplicationContext(), new File(
				owner.imagePath), unusedMime
				.toString());

		Intent intent = new Intent(this.context, Polaitosdosii1.class);
		intent.setData(Uri.parse(this.owner.imagePath));

		this.context.startActivity(intent);

		this.owner.showInterstitial();
		super.onPostExecute(result);
	}

	@Override
	protected Object doInBackground(Object[] params) {
		return saveImage((Void[])params);
	}

	@Override
	protected void onPostExecute(Object result) {
		showSavedMessage((Void)result);
	}
}
