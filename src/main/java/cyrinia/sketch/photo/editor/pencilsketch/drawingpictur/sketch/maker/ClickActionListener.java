package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.view.View;

import java.io.FileNotFoundException;

/**
 * Click handler that opens the activity's current result path. A missing file is only logged and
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
            activity.openResult(activity.getCurrentPath());
        } catch (FileNotFoundException e)
        {
            e.printStackTrace();
        }
    }
}
