package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.view.View;

import java.io.FileNotFoundException;

/**
 * Click handler that saves the activity's shown result. Missing storage is only logged and
 * nothing else happens.
 */
class ClickActionListener implements View.OnClickListener
{
    final Picsckther activity;

    ClickActionListener(Picsckther activity)
    {
        this.activity = activity ;
    }

    @Override
    public void onClick ( View source )
    {
        try
        {
            activity.saveResult(activity.getShownBitmap());
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
