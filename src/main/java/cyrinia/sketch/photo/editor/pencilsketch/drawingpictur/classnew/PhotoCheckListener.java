package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.widget.CompoundButton;

class PhotoCheckListener
        implements android.widget.CompoundButton.OnCheckedChangeListener
{

    final PhotoGridAdapter adapter;

    PhotoCheckListener(PhotoGridAdapter photogridadapter)
    {
        super();
        adapter = photogridadapter;
    }

    public void onCheckedChanged(CompoundButton compoundbutton, boolean flag)
    {
        // The button's tag must be an Integer position. Any other tag fails the cast, and a null
        // tag fails unboxing.
        adapter.checkedStates.put((Integer) compoundbutton.getTag(), flag);
    }
}
