/*
 * Opens an image, shows it in a large preview with a strip of filtered thumbnails, and returns the
 * chosen look as a PNG file. onCreate builds two FilterImageLoader instances over the same input,
 * one at full size for the preview and one over a small square copy for the strip. Each pick from
 * the strip queues a full-size filter on a single worker thread. Apply queues the save on that
 * same worker, so the save runs after any filter already waiting. A result reaches the preview
 * only if no newer pick has arrived since.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.classnew;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.media.ThumbnailUtils;
import android.os.Bundle;
import android.widget.Toast;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.AppState;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.BitmapLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.effects.EffectConfig;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.Axtoralud1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.Axtoralui1;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.FilterImageLoader;
import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter.EffectPickedListener;

/**
 * Effect screen: the image from "inputpath" (or AppState.blankBitmap) with a strip of filtered
 * thumbnails. A tap shows that look on the full image; Apply returns it as a PNG in "savepath".
 */
public class Xpoetrasajp1 extends Activity implements EffectPickedListener {
    private Axtoralud1 preview;
    private FilterImageLoader thumbLoader, fullLoader;
    /** Filters and saves one at a time, off the UI thread. */
    private final ExecutorService worker = Executors.newSingleThreadExecutor();
    /**
     * Written on the UI thread by each pick and read by the worker and by the UI callback;
     * volatile so the worker sees the newest index.
     */
    private volatile int selected;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.xpoetrasajp1);
        Point screen = new Point();
        getWindowManager().getDefaultDisplay().getSize(screen);
        String path = getIntent().getStringExtra("inputpath");
        // Decoded and sampled down toward the screen size. With no path, the shared blank bitmap
        // is edited instead, and a failed decode closes the screen.
        Bitmap input = path != null ? BitmapLoader.decodeSampledBitmap(this, screen.x, screen.y, false, null, path)
                : AppState.blankBitmap;
        if (input == null) {
            finish();
            return;
        }
        preview = findViewById(R.id.effectpreview);
        preview.setBitmap(input);
        fullLoader = new FilterImageLoader(this, 0, input.getWidth(), input.getHeight(), input);
        // Thumbnails are filtered from a copy the size of one strip cell.
        int side = Math.max(1, screen.x / 6);
        Bitmap thumb = ThumbnailUtils.extractThumbnail(input, side, side);
        thumbLoader = new FilterImageLoader(this, R.drawable.ic_empty, side, side, thumb);
        Axtoralui1 strip = findViewById(R.id.effectstrip);
        // Set before populate, which reports index 0, so the first look is applied to the preview
        // straight away.
        strip.setOnEffectPickedListener(this);
        strip.populate(this, thumbLoader, thumb, thumb, new ArrayList(), screen, EffectConfig.effects);
        // Saves what the preview currently shows, not the decoded input.
        findViewById(R.id.effectapply).setOnClickListener(v -> apply(preview.getResultBitmap()));
    }

    @Override
    public void onEffectPicked(final int index) {
        selected = index;
        // If 3 and then 5 are tapped quickly, two jobs are queued. The job for 3 sees that
        // selected is 5 and skips, and the UI-thread check drops a result that was overtaken while
        // it was being filtered.
        worker.execute(() -> {
            if (selected != index) return;
            Bitmap result = fullLoader.applyFilter(EffectConfig.effects[index], "");
            runOnUiThread(() -> {
                if (result != null && selected == index) preview.setBitmap(result);
            });
        });
    }

    private void apply(final Bitmap shown) {
        worker.execute(() -> {
            // Timestamped name in the app cache. A failure while closing the stream also lands in
            // the catch and counts as not saved.
            File file = new File(getCacheDir(), "effect" + System.currentTimeMillis() + ".png");
            boolean saved;
            try (FileOutputStream out = new FileOutputStream(file)) {
                saved = shown.compress(Bitmap.CompressFormat.PNG, 100, out);
            } catch (IOException e) {
                saved = false;
            }
            final boolean ok = saved;
            runOnUiThread(() -> {
                if (!ok) {
                    Toast.makeText(this, R.string.effect_save_failed, Toast.LENGTH_SHORT).show();
                    return;
                }
                setResult(RESULT_OK, new Intent().putExtra("savepath", file.getPath()));
                finish();
            });
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Jobs already queued still run, but new ones are refused. thumbLoader is still null if
        // onCreate finished early.
        worker.shutdown();
        if (thumbLoader != null) thumbLoader.stopLoading();
    }
}
