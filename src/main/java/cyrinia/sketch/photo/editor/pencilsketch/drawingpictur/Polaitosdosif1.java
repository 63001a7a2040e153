/*
 * Grid of saved creations, rebuilt from the save folder in onResume so changes made elsewhere,
 * such as a deletion in the viewer, appear on return. Files are sorted by last-modified time,
 * newest first; folders are skipped. When nothing is left, the empty screen replaces this one. A
 * tap opens the viewer with the file's absolute path as the intent data.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.view.View;
import android.widget.AdapterView;
import android.widget.GridView;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;

/**
 * My creations: the saved images of the save folder, newest first. A tap opens the creation
 * viewer on that file; when the last one is deleted the empty screen takes over.
 */
public class Polaitosdosif1 extends Activity implements AdapterView.OnItemClickListener {
    private ImageGridAdapter adapter;
    /**
     * Holds the same list handed to the adapter, so a grid position indexes this list directly.
     */
    private ArrayList<StringPair> creations = new ArrayList<StringPair>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.creationsgrid);
        GridView grid = findViewById(R.id.creationsgrid);
        adapter = new ImageGridAdapter(this, R.layout.asnoxmama1, creations);
        grid.setAdapter(adapter);
        grid.setOnItemClickListener(this);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // listFiles returns null when the folder is missing or unreadable, which is treated as no
        // creations.
        File[] files = new File(Environment.getExternalStorageDirectory(), getString(R.string.savepath_name)).listFiles();
        creations = new ArrayList<StringPair>();
        if (files != null) {
            Arrays.sort(files, (a, b) -> Long.compare(b.lastModified(), a.lastModified()));
            for (File file : files) {
                // Folders are skipped; only files become grid items.
                if (file.isFile()) {
                    creations.add(new StringPair(file.getName(), file.getAbsolutePath()));
                }
            }
        }
        if (creations.isEmpty()) {
            // finish removes this screen, so Back from the empty screen does not return to an
            // empty grid.
            startActivity(new Intent(this, Polaitosdosig1.class));
            finish();
            return;
        }
        // The adapter gets the new list so positions keep matching creations in onItemClick.
        adapter.updateItems(creations);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        Intent intent = new Intent(this, Polaitosdosib1.class);
        intent.setData(Uri.parse(creations.get(position).getSecond()));
        startActivity(intent);
    }

    @Override
    protected void onDestroy() {
        // Called before super.onDestroy so the adapter frees its image loader while the activity
        // is still valid.
        adapter.releaseImageLoader();
        super.onDestroy();
    }
}
