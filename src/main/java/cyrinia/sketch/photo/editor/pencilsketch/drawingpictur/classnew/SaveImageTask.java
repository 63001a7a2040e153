/*
 * Background task that saves the activity's bitmap and then opens the result screen. onPreExecute
 * shows a LoadingDialog on the UI thread, doInBackground calls saveImage on a worker thread, and
 * onPostExecute hands off to onSaveFinished back on the UI thread. State passes through activity
 * fields: bitmapToSave is set in the constructor, and imagePath is filled by the save and read
 * afterwards.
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

public class SaveImageTask extends AsyncTask<Void, Void, Void> {
    final Pceinstacolgnames activity;
    private Context context;
    private int width;
    private int height;

    /**
     * Width and height are captured here, so the worker tests only these two ints.
     */
    public SaveImageTask(Pceinstacolgnames activity, Context context, Bitmap bitmapToSave) {
        this.activity = activity;

        this.context = context;
        this.width = bitmapToSave.getWidth();
        this.height = bitmapToSave.getHeight();
        this.activity.bitmapToSave = bitmapToSave;
    }

    protected void onPreExecute() {
        // The LoadingDialog held in loadingDialog serves as the progress dialog.
        activity.loadingDialog = new LoadingDialog(this.activity);
        this.activity.loadingDialog.showMessage("Save Photo...");
        this.activity.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void[] voids) {
        // A width or height of zero skips the save and leaves imagePath as it was.
        if (!(this.width == 0 || this.height == 0)) {
            this.activity.imagePath = this.activity.saveImageToStorage();
        }
        return null;
    }

    protected void onSaveFinished(Void result) {
        if (this.activity.loadingDialog != null) {
            this.activity.loadingDialog.dismiss();
        }
        Toast.makeText(context, "Saving photo in your Creations", Toast.LENGTH_SHORT).show();


        AppState.resultOpenedFrom = 2;
        this.activity.prefsEditor.putInt("sharecollage", AppState.resultOpenedFrom);
        this.activity.prefsEditor.commit();

        // The scanner gets the saved path, the intent below opens Polaitosdosii1 with that same
        // path as its data URI, and the interstitial is shown last.
        new MediaScanClient2(this.activity, this.activity.getApplicationContext(), new File(this.activity.imagePath), new Integer(0).toString());

        Intent intent = new Intent(context, Polaitosdosii1.class);
        intent.setData(Uri.parse(this.activity.imagePath));
        context.startActivity(intent);

        this.activity.showInterstitialAd();

        super.onPostExecute(result);
    }

    protected Void doInBackground(Void... params) {
        return saveImage(params);
    }

    @Override
    protected void onPostExecute(Void result) {
        onSaveFinished(result);
    }
}
