/*
 * Abstract base holding the Activity and Handler every sketch effect is constructed with, plus a
 * level starting at 2.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects;

import android.app.Activity;
import android.os.Handler;

public abstract class BaseEffect {
    protected Activity activity = null;
    Handler handler = null;
    protected int level = 2;

    public BaseEffect(Activity activity, Handler handler) {
        this.handler = handler;
        this.activity = activity;
    }
}
