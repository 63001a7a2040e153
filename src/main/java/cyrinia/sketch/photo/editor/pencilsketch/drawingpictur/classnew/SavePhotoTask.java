/*
 * Saves an edited bitmap off the main thread while a loading dialog is shown. It then has the
 * saved file scanned, records where the result screen was opened from, opens Polaitosdosii1 with
 * the saved path and shows an interstitial ad. The raw AsyncTask callbacks doInBackground and
 * onPostExecute only forward to savePhoto and onSaved.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.annotation.SuppressLint;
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

public class SavePhotoTask extends AsyncTask {
    final Pcecadnameacts activity;
    private Context context;

    public SavePhotoTask(Pcecadnameacts activity, Context context, Bitmap bitmap) {
        this.activity = activity;
        this.context = context;
        // The bitmap is not kept in the task; it is handed to the activity's bitmapToSave field
        // before execute runs.
        this.activity.bitmapToSave = bitmap;
    }

    @Override
    protected void onPreExecute() {
        // The loading dialog is kept in loadingDialog so that onSaved can dismiss it.
        this.activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.showMessage("Save Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void savePhoto(Void... params) {
        try {
            // This runs on the background thread. If the save is interrupted, imagePath keeps its
            // previous value, and onSaved still uses it.
            this.activity.imagePath = this.activity.saveImageToStorage();
            return null;
        } catch (InterruptedException e1) {
            e1.printStackTrace();
            return null;
        }
    }

    @SuppressLint({"UseValueOf"})
    protected void onSaved(Void result) {
        // Dismissed before navigating away, so the dialog does not stay attached to the activity.
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        Toast.makeText(this.context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();
        AppState.resultOpenedFrom = 2;
        this.activity.prefsEditor.putInt("sharecollage", 2);
        this.activity.prefsEditor.commit();
        // The file is built from imagePath, so this scan and the Intent below both use the path
        // set in the background step.
        new MediaScanClient(this.activity, this.activity.getApplicationContext(), new File(this.activity.imagePath), new Integer(0).toString());
        Intent intent = new Intent(this.context, Polaitosdosii1.class);
        intent.setData(Uri.parse(this.activity.imagePath));
        this.context.startActivity(intent);
        this.activity.showInterstitialAd();
        super.onPostExecute(result);
    }

    @Override
    protected Object doInBackground(Object[] params) {
        // The cast is needed because the task is declared without type parameters.
        return savePhoto((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object obj) {
        onSaved((Void) obj);
    }
}
