package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.app.Activity;
import android.os.Bundle;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

/**
 * Exit screen shown by the home screen's Back when online: Exit leaves, Home reopens the home
 * screen.
 */
public class Xzplopldfvbr1 extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.exitscreen);
        findViewById(R.id.exitleave).setOnClickListener(new BackClickListener(this));
        findViewById(R.id.exithome).setOnClickListener(new HomeClickListener(this));
    }
}
