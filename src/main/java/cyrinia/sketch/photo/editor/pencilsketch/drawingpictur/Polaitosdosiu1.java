package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;

/**
 * Crop screen over AppState.blankBitmap: flip it either way, then Done leaves the part under the
 * crop rectangle in AppState.croppedBitmap with RESULT_OK.
 */
public class Polaitosdosiu1 extends Activity {
    Bitmap sourceBitmap;
    CropImageView cropView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sourceBitmap = AppState.blankBitmap;
        if (sourceBitmap == null) {
            finish();
            return;
        }
        setContentView(R.layout.cropscreen);
        cropView = findViewById(R.id.cropview);
        cropView.setImageBitmap(sourceBitmap);
        findViewById(R.id.cropfliph).setOnClickListener(new FlipHorizontalClickListener(this));
        findViewById(R.id.cropflipv).setOnClickListener(new FlipVerticalClickListener(this));
        findViewById(R.id.cropdone).setOnClickListener(new CropDoneClickListener(this));
    }
}
