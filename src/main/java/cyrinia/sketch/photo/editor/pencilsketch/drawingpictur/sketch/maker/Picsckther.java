package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.maker;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.provider.MediaStore;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.BitmapLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction.LoadingDialog;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.BlurFilter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.ColorSketchEffect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.DetailSketchEffect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.LightSketchEffect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.PencilSketchFilter;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.ShadowSketchEffect;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.sketch.effects.SoftSketchEffect;

/**
 * Sketch maker: decodes the picked photo (data Uri, longer side fitted into "picresolution"),
 * reveals its pencil sketch, offers the sketch styles 0-10 in a strip and saves the shown result.
 */
public class Picsckther extends Activity {
    static Bitmap effectBitmap, sketchBitmap;
    ProgressDialog loadDialog, applyDialog;
    LoadingDialog loadingDialog;
    ImageView imageView;
    ViewGroup sketchLayout;
    Canvas sketchCanvas;
    // PencilSketchView sweeps from the top row, starting to the right, and sets imageReady at the end.
    boolean imageReady = false, restartSweep = true, movingRight = true, movingLeft = false;
    int frameDelay;
    Uri selectedUri;
    String imagePath;
    int rotation = 0;
    String savedPath;
    Bitmap workingBitmap;
    SharedPreferences.Editor prefsEditor;
    private int maxSize;
    private Handler handler;
    // Strip art of ids 0-10; ids 5-10 are pencil sketches with these line widths.
    private static final int[] STYLE_ICONS = {R.drawable.skbarview7, R.drawable.skbarview6, R.drawable.skbarview1, R.drawable.skbarview9, R.drawable.skbarview3, R.drawable.skbarview5, R.drawable.skbarview5, R.drawable.skbarview8, R.drawable.skbarview8, R.drawable.blur, R.drawable.blur};
    private static final int[] SKETCH_RADII = {1, 2, 3, 5, 2, 2};
    // Halves each channel's distance from white.
    private static final float[] WASH_LIGHTEN = {0.5f, 0, 0, 0, 128, 0, 0.5f, 0, 0, 128, 0, 0, 0.5f, 0, 128, 0, 0, 0, 1, 0};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sketchmaker);
        imageView = findViewById(R.id.sketchimage);
        sketchLayout = findViewById(R.id.sketchlayout);
        handler = new Handler();
        prefsEditor = getSharedPreferences("myshare", Context.MODE_PRIVATE).edit();
        selectedUri = getIntent().getData();
        maxSize = getIntent().getIntExtra("picresolution", getResources().getDisplayMetrics().widthPixels);
        LinearLayout strip = findViewById(R.id.sketchstrip);
        String[] names = getResources().getStringArray(R.array.sketch_styles);
        int size = (int) (56 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < names.length; i++) {
            LinearLayout item = new LinearLayout(this);
            item.setOrientation(LinearLayout.VERTICAL);
            item.setGravity(Gravity.CENTER_HORIZONTAL);
            ImageView button = new ImageView(this);
            button.setId(i);
            button.setImageResource(STYLE_ICONS[i]);
            button.setContentDescription(names[i]);
            button.setOnClickListener(new FilterClickListener(this, button));
            item.addView(button, new LinearLayout.LayoutParams(size, size));
            TextView label = new TextView(this);
            label.setText(names[i]);
            item.addView(label);
            strip.addView(item);
        }
        findViewById(R.id.sketchsave).setOnClickListener(new ClickActionListener(this));
        new LoadImageTask(this).execute(new Void[0]);
    }

    /** Clears the previous picture and animation before a photo is decoded. */
    void prepareViews() {
        imageReady = false;
        restartSweep = true;
        movingRight = true;
        movingLeft = false;
        sketchLayout.removeAllViews();
        sketchLayout.setVisibility(View.INVISIBLE);
        imageView.setImageDrawable(null);
    }

    /** The MediaStore DATA path of uri; the Uri's own path when no provider answers; null for null. */
    String resolvePath(Uri uri) {
        if (uri == null) {
            return null;
        }
        Cursor cursor = getContentResolver().query(uri, null, null, null, null);
        if (cursor == null) {
            return uri.getPath();
        }
        try {
            int idx = cursor.getColumnIndex(MediaStore.Images.ImageColumns.DATA);
            return cursor.moveToFirst() && idx >= 0 ? cursor.getString(idx) : null;
        } finally {
            cursor.close();
        }
    }

    /** The scale that fits the picture's longer side into picresolution; 1 when it fits already. */
    float calculateScale(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int longer = Math.max(options.outWidth, options.outHeight);
        return longer > maxSize ? ((float) maxSize) / longer : 1.0f;
    }

    /** Turns the picture file clockwise by deg and writes it back (PNG stays PNG, else JPEG). */
    void applyRotation(String path, int deg) {
        Bitmap bitmap = deg % 360 == 0 ? null : BitmapFactory.decodeFile(path);
        if (bitmap == null) {
            return;
        }
        Matrix matrix = new Matrix();
        matrix.postRotate(deg);
        Bitmap rotated = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        try (OutputStream out = new FileOutputStream(path)) {
            rotated.compress(path.endsWith(".png") ? Bitmap.CompressFormat.PNG : Bitmap.CompressFormat.JPEG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        bitmap.recycle();
        rotated.recycle();
    }

    /** A fresh ARGB_8888 bitmap of the picture at scale; null when it cannot be decoded. */
    Bitmap loadScaledBitmap(String path, float scale) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);
        int width = Math.max(1, Math.round(options.outWidth * scale));
        int height = Math.max(1, Math.round(options.outHeight * scale));
        Bitmap decoded = BitmapLoader.decodeSampledBitmap(this, width, height, true, null, path);
        if (decoded == null || (decoded.getWidth() == width && decoded.getHeight() == height)) {
            return decoded;
        }
        Bitmap scaled = Bitmap.createScaledBitmap(decoded, width, height, true);
        decoded.recycle();
        return scaled;
    }

    /**
     * Sketch style id (0 Soft, 1 Shadow, 2 Detail, 3 Light, 4 Colour, 5-10 pencil sketches, 6 the
     * default one) as a new bitmap of src's size; src is only read.
     */
    Bitmap applyFilter(Bitmap src, int id) {
        switch (id) {
            case 0:
                return new SoftSketchEffect(this, handler).applyEffect(src);
            case 1:
                return new ShadowSketchEffect(this, handler).applyEffect(src);
            case 2:
                return new DetailSketchEffect(this, handler).applyEffect(src);
            case 3:
                return new LightSketchEffect(this, handler).applyEffect(src);
            case 4:
                return new ColorSketchEffect(this, handler).applyEffect(src);
            default:
                int style = id >= 5 && id <= 10 ? id - 5 : 1;
                PencilSketchFilter pencilSketchFilter = new PencilSketchFilter();
                pencilSketchFilter.setRadius(SKETCH_RADII[style]);
                Bitmap sketch = pencilSketchFilter.toPencilSketch(src);
                if (style >= 4) {
                    // Watercolour and Shaded: a light blurred wash multiplied under the lines, grey for Shaded.
                    BlurFilter blurFilter = new BlurFilter();
                    blurFilter.setAmount(40);
                    Bitmap wash = blurFilter.apply(src);
                    ColorMatrix tone = new ColorMatrix();
                    tone.setSaturation(style == 5 ? 0.0f : 1.0f);
                    tone.postConcat(new ColorMatrix(WASH_LIGHTEN));
                    Paint paint = new Paint();
                    paint.setColorFilter(new ColorMatrixColorFilter(tone));
                    paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.MULTIPLY));
                    new Canvas(sketch).drawBitmap(wash, 0, 0, paint);
                    wash.recycle();
                }
                return sketch;
        }
    }

    /** Writes workingBitmap as a PNG into the folder My creations lists; returns its path. */
    String saveWorkingBitmap() throws InterruptedException {
        String fileName = Environment.getExternalStorageDirectory().toString() + getString(R.string.savepath_name)
                + System.currentTimeMillis() + ".png";
        new File(fileName).getParentFile().mkdirs();
        // A cancelled save stops before writing.
        if (Thread.interrupted()) {
            throw new InterruptedException();
        }
        try (OutputStream out = new FileOutputStream(fileName)) {
            workingBitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (IOException e) {
            e.printStackTrace();
        }
        return fileName;
    }

    /** The result on show: the sketch, or the last style applied. */
    Bitmap getShownBitmap() {
        return AppState.textureBitmap;
    }

    /** Saves bitmap once the sketch is revealed; FileNotFoundException when storage is missing. */
    void saveResult(Bitmap bitmap) throws FileNotFoundException {
        if (!imageReady || bitmap == null) {
            return;
        }
        if (!Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState())) {
            Toast.makeText(this, R.string.sketch_no_storage, Toast.LENGTH_SHORT).show();
            throw new FileNotFoundException(Environment.getExternalStorageDirectory() + getString(R.string.savepath_name));
        }
        new SaveImageTask(this, this, bitmap).execute(new Void[0]);
    }
}
