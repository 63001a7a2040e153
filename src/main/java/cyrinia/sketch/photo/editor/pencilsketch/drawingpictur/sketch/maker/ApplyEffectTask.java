/*
 * Applies one filter off the UI thread and installs the result as the shown texture. A modal
 * progress dialog stored on the activity covers the work. doInBackground filters the static
 * effectBitmap into result, and the UI-thread step makes result the shared AppState texture, shows
 * it, closes the dialog and recycles the texture it replaced.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

public class ApplyEffectTask extends AsyncTask
{
    final Picsckther activity;
    /**
     * previousBitmap is the texture that result replaces; it is recycled once result is shown.
     */
    Bitmap result, previousBitmap = result;

    public ApplyEffectTask(Picsckther activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute()
    {
        try
        {
            if (activity.applyDialog != null && activity.applyDialog.isShowing())
            {
                activity.applyDialog.dismiss();
                activity.applyDialog = null;
            }
            activity.applyDialog = ProgressDialog.show(activity, "", "apply Effects...");
            activity.applyDialog.setCancelable(false);
        }
        catch(Exception ex)
        {
            // Any failure clears the field, so the null checks in applyResult skip the dismiss.
            activity.applyDialog = null;
        }
        super.onPreExecute();
    }

    protected Void applyEffect(Integer... ids)
    {
        result = activity.applyFilter(Picsckther.effectBitmap,ids[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        // The cast holds because callers pass an Integer[] to execute, and that same array arrives
        // here; ids[0] is the filter id.
        return applyEffect((Integer[]) params);
    }

    @Override
    protected void onPostExecute(Object param)
    {
        applyResult((Void) param);
    }

    protected void applyResult (Void param)
    {
        previousBitmap = AppState.textureBitmap;
        AppState.textureBitmap = result;
        activity.imageView.setImageBitmap(AppState.textureBitmap);
        if (activity.applyDialog != null && activity.applyDialog.isShowing())
        {
            activity.applyDialog.dismiss();
            activity.applyDialog = null;
        }
        // Recycling waits until the image view shows the new texture, because drawing a recycled
        // bitmap fails.
        if (previousBitmap != null && !(previousBitmap.isRecycled()))
        {
            previousBitmap.recycle();
            System.gc();
        }
        super.onPostExecute(param);
    }
}
