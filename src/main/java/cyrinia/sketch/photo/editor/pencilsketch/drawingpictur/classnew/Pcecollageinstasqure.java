package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * The collage photo; MultiTouchListener moves, scales and rotates it through the view transform.
 */
public class Pcecollageinstasqure extends ImageView {
    public Pcecollageinstasqure(Context context) {
        super(context);
    }

    public Pcecollageinstasqure(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Pcecollageinstasqure(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
