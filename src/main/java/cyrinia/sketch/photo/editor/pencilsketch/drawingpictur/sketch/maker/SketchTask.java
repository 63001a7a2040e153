/*
 * Runs the sketch filter on the static sketchBitmap in the background. On the UI thread it then
 * makes the result the shared texture, adds a new PencilSketchView to the sketch layout, hides the
 * image view, closes the progress dialog and recycles the replaced texture. LoadImageTask starts
 * it with filter id 6.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

public class SketchTask extends AsyncTask {
    final Picsckther activity;
    Bitmap result;
    Bitmap previousBitmap = result ;

    public SketchTask(Picsckther activity)
    {
        this.activity = activity ;
    }

    @Override
    protected void onPreExecute()
    {
        // Any earlier dialog is closed first, since this task and ApplyEffectTask share the
        // activity's applyDialog field.
        if (this.activity.applyDialog != null && this.activity.applyDialog.isShowing()) {
            this.activity.applyDialog.dismiss();
            this.activity.applyDialog = null;
        }
        this.activity.applyDialog = ProgressDialog.show(this.activity, "", "Sketch Photo...");
        this.activity.applyDialog.setCancelable(false);
        super.onPreExecute();
    }

    protected Void sketchImage(Integer... ids)
    {
        result = activity.applyFilter(Picsckther.sketchBitmap,ids[0]);
        return null;
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        // Callers pass an Integer[], which this cast requires; ids[0] picks the filter.
        return sketchImage((Integer[]) params);
    }

    @Override
    protected void onPostExecute(Object param)
    {
        showSketch((Void) param);
    }

    protected void showSketch(Void param) {
        // textureBitmap must hold the result before the view is created, because the view measures
        // and draws from it. The texture it replaces is recycled below.
        previousBitmap = AppState.textureBitmap;
        AppState.textureBitmap = result;
        this.activity.sketchLayout.setVisibility(View.VISIBLE);
        this.activity.sketchLayout.addView(new PencilSketchView(this.activity, this.activity));
        AppState.textureBitmap = result;
        this.activity.imageView.setVisibility(View.INVISIBLE);
        if (this.activity.applyDialog != null && this.activity.applyDialog.isShowing()) {
            this.activity.applyDialog.dismiss();
            this.activity.applyDialog = null;
        }
        // The old texture is recycled only after the new one is in AppState and the new view draws
        // from it.
        if (previousBitmap != null && !(previousBitmap.isRecycled()))
        {
            previousBitmap.recycle();
            System.gc();
        }
        super.onPostExecute(param);
    }
}
