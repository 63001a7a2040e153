/*
 * Records a CompoundButton's checked state in the adapter's checkedStates, keyed by the button's
 * tag, which must be an Integer or the cast fails.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.CompoundButton;

class PhotoCheckListener
        implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final PhotoGridAdapter adapter;

    PhotoCheckListener(PhotoGridAdapter photoGridAdapter)
    {
        super();
        adapter = photoGridAdapter;
    }

    public void onCheckedChanged(CompoundButton button, boolean flag)
    {
        adapter.checkedStates.put((Integer) button.getTag(), flag);
    }
}
