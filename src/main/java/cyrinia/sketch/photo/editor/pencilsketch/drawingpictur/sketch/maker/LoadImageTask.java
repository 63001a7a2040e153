/*
 * Loads the selected image off the UI thread and then starts the sketch animation. onPreExecute
 * replaces any loading dialog and prepares the views. The background step resolves the URI to a
 * path, accepts only png, jpg, jpeg or bmp endings, and loads three scaled bitmaps into the shared
 * texture, effect and sketch slots. The UI-thread step either shows a toast and finishes the
 * activity, or makes mutable copies, shows the texture and runs SketchTask with filter id 6. The
 * dialog is closed in either case.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.app.ProgressDialog;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.view.View;
import android.widget.Toast;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;

public class LoadImageTask extends AsyncTask
{
    /**
     * Set by the background step and read on the UI thread; it stays null when the path has none
     * of the accepted endings.
     */
    Boolean loaded;
    Float scale;
    final Picsckther activity ;

    public LoadImageTask(Picsckther activity)
    {
        this.activity = activity;
    }

    @Override
    protected void onPreExecute()
    {
        if (this.activity.loadDialog != null && this.activity.loadDialog.isShowing()) {
            this.activity.loadDialog.dismiss();
            this.activity.loadDialog = null;
        }
        this.activity.loadDialog = ProgressDialog.show(this.activity, "", "Loading...");
        this.activity.loadDialog.setCancelable(false);
        activity.prepareViews();
        super.onPreExecute();
    }

    protected Void loadImage(Void... params)
    {
        if (activity.selectedUri == null)
        {
            try
            {
                loaded = false;
            } catch (OutOfMemoryError | NullPointerException ex)
            {
                loaded = false;
            }
            catch (Exception exx)
            {
                loaded = false;
            }
            loaded = false;
        }
        activity.imagePath = activity.resolvePath(activity.selectedUri);
        // Matching is case-sensitive, so a path ending in .JPG is not accepted.
        if(activity.imagePath != null &&
                    (activity.imagePath.endsWith(".png")|| activity.imagePath.endsWith(".jpg")||activity.imagePath.endsWith(".jpeg")
                            ||activity.imagePath.endsWith(".bmp")))
        {
            // All three loads use this one scale value and run after applyRotation.
            scale = activity.calculateScale(activity.imagePath);
            activity.applyRotation(activity.imagePath, activity.rotation);
            AppState.textureBitmap = activity .loadScaledBitmap(activity.imagePath,scale);
            Picsckther.effectBitmap =  activity .loadScaledBitmap(activity.imagePath,scale);
            Picsckther.sketchBitmap =  activity .loadScaledBitmap(activity.imagePath,scale);
            loaded = true ;
        }

        return null;
    }

    @Override
    protected Object doInBackground(Object... params)
    {
        return loadImage((Void[]) params);
    }

    @Override
    protected void onPostExecute(Object param)
    {
        showLoaded((Void) param);
    }

    protected void showLoaded (Void param)
    {
        try
        {
            // A null loaded throws on unboxing here; the catch below then shows the same message
            // and finishes the activity.
            if(!loaded)
            {
                Toast.makeText(activity.getApplicationContext(),"Unsupported media file.",Toast.LENGTH_SHORT).show();
                activity.finish();
            }
            else
            {
                // Images of 5 pixels or less on either side are refused.
                if(AppState.textureBitmap != null && (AppState.textureBitmap.getHeight() > 5 && AppState.textureBitmap.getWidth() > 5))
                {
                    activity.imageView.setImageBitmap(AppState.textureBitmap);
                    // copy with mutable true gives bitmaps a Canvas can draw into, which
                    // PencilSketchView needs for sketchBitmap.
                    AppState.textureBitmap = AppState.textureBitmap.copy(Bitmap.Config.ARGB_8888 , true);
                    Picsckther.effectBitmap = AppState.textureBitmap.copy(Bitmap.Config.ARGB_8888 , true);
                    Picsckther.sketchBitmap = AppState.textureBitmap.copy(Bitmap.Config.ARGB_8888 , true);
                    activity.imageView.setVisibility(View.VISIBLE);
                    activity.imageView.setImageBitmap(AppState.textureBitmap);
                    new SketchTask(activity).execute(new Integer[]{6});
                }
                else
                {
                    Toast.makeText(activity.getApplicationContext(), "Image Format not supported .", Toast.LENGTH_SHORT).show();
                    activity.finish();
                }
            }
        }
        catch(Exception e)
        {
            Toast.makeText(activity.getApplicationContext(), "Unsupported media file.", Toast.LENGTH_SHORT).show();
            activity.finish();
        }
        // This runs after either branch and after finish, so the dialog is closed whichever way
        // the load ended.
        if (this.activity.loadDialog != null && this.activity.loadDialog.isShowing()) {
            this.activity.loadDialog.dismiss();
            this.activity.loadDialog = null;
        }
        super.onPostExecute(param);
    }

}
