package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.os.Bundle;

/**
 * My creations with nothing saved yet: a screen that says so.
 */
public class Polaitosdosig1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nocreations);
    }
}
