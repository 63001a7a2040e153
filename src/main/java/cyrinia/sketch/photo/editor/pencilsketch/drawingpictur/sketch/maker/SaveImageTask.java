/*
 * Saves the activity's current bitmap in the background and then opens the result screen. The
 * constructor records the bitmap's size and hands the bitmap to the activity as workingBitmap.
 * saveWorkingBitmap then runs in the background, and its return value becomes savedPath.
 * Afterwards the task sets state and preference markers, starts a media scan of that path and
 * launches Polaitosdosii1 with the path as its data.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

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

public class SaveImageTask extends AsyncTask
{
    final Picsckther activity;
    private Context context;
    private int width, height;

    public SaveImageTask(Picsckther activity, Context ctx, Bitmap currentBitmap)
    {
        this.activity = activity ;
        this.context = ctx ;
        // Width and height are taken now, so the background check needs no access to the bitmap.
        this.width = currentBitmap.getWidth();
        this.height = currentBitmap.getHeight();
        activity.workingBitmap = currentBitmap;
    }

    @Override
    protected void onPreExecute()
    {
        activity.loadingDialog = new LoadingDialog(activity);
        activity.loadingDialog.showMessage("Please Wait...");
        activity.loadingDialog.show();
        super.onPreExecute();
    }

    protected Void saveImage(Void... params)
    {
        // A zero-size bitmap skips writing the file, leaving savedPath with whatever value it had
        // before.
        if (width != 0 && height != 0)
        {
            try
            {
                activity.savedPath = activity.saveWorkingBitmap();
            }
            catch(InterruptedException e)
            {
                // An interrupted save is only logged, and the UI step still runs with the earlier
                // savedPath.
                e.printStackTrace();
            }
        }

        return null;
    }

    @Override
    protected Object doInBackground(Object ... params)
    {
        return saveImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object param)
    {
        showSaved((Void) param);
    }


    protected void showSaved ( Void param)
    {
        if(activity.loadingDialog != null)
        {
            activity.loadingDialog.dismiss();
        }
        Toast.makeText(context,"Save Photo In Your Creations..." , Toast.LENGTH_SHORT).show();
        // Shared state and the committed preference are written before startActivity, so they are
        // in place when the result screen launches.
        AppState.resultOpenedFrom=2;
        activity.prefsEditor.putInt("sharecollage", 2);
        activity.prefsEditor.commit();
        AppState.styleIndex = 1;
        new MediaScanClient(activity,activity.getApplicationContext(),new File(activity.savedPath),"0");
        Intent resultScreen = new Intent().setClass(activity, Polaitosdosii1.class);
        resultScreen.setData(Uri.parse(activity.savedPath));
        activity.startActivity(resultScreen);
        super.onPostExecute(param);
    }


}
