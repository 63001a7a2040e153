package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text box of the text dialog; its snapshot becomes a sticker.
 */
public class Xpqetrasajo1 extends EditText {
    public Xpqetrasajo1(Context context) {
        super(context);
    }

    public Xpqetrasajo1(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Xpqetrasajo1(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
