/*
 * Checks the grid adapters shared by the editors: each cell comes from getView with no view to
 * reuse, and clicking its first child must call exactly one ItemSelectListener method with the
 * cell's value. A recording listener appends the name of the method it received and its argument
 * to a StringBuilder, which tap() clears before every click and returns afterwards. Sticker,
 * colour, palette, gradient and font adapters are each built over a real activity, with a GridView
 * as parent.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.R;

@RunWith(RobolectricTestRunner.class)
public class SharedPartsAdapterTest {
    /**
     * A real activity supplies the context and resources that the adapters inflate their layouts
     * with.
     */
    private final Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
    private final GridView grid = new GridView(activity);
    private final StringBuilder calls = new StringBuilder();
    /**
     * Every method writes its name and argument, so an assertion proves both which callback ran
     * and the value it got.
     */
    private final ItemSelectListener listener = new ItemSelectListener() {
        public void onItemSelected(int c) { calls.append("item ").append(c); }
        public void onItemChosen(int i) { calls.append("chosen ").append(i); }
        public void onFontSelected(Object f) { calls.append("font ").append(f); }
        public void onColorSelected(int c) { calls.append("color ").append(c); }
        public void onGradientSelected(int p) { calls.append("gradient ").append(p); }
        public void onImageSelected(int r) { calls.append("image ").append(r); }
        public void onPaletteSelected(int c) { calls.append("palette ").append(c); }
    };

    // The adapters overwrite the cell's id with its value, so the cell is found by position.
    private View cell(BaseAdapter adapter, int position) {
        // With no view to reuse, getView inflates a new cell; the clickable view is its first
        // child.
        return ((ViewGroup) adapter.getView(position, null, grid)).getChildAt(0);
    }

    private String tap(View v) {
        // Cleared first, so the returned text holds only what this one click caused.
        calls.setLength(0);
        v.performClick();
        return calls.toString();
    }

    @Test
    public void stickerGridShowsASetSwitchesSetsAndReportsTheDrawable() {
        ImageAdapter adapter = new ImageAdapter(activity, R.layout.loadxasdc1, EditToolType.firstTool, listener);
        // EditToolType.firstTool has 3 entries; cell 1 reports R.drawable.stickera2.
        assertEquals(3, adapter.getCount());
        assertEquals("image " + R.drawable.stickera2, tap(cell(adapter, 1)));
        // updateImages swaps the adapter onto another set; afterwards cell 2 reports stickere3
        // from fifthTool.
        adapter.updateImages(EditToolType.fifthTool);
        assertEquals("image " + R.drawable.stickere3, tap(cell(adapter, 2)));
    }

    @Test
    public void colourGridsShowIconsThenSwatchesAndCallTheirOwnMethod() {
        int[] c = EditToolType.colors;
        ColorAdapter colors = new ColorAdapter(activity, R.layout.loadxasdc1, c, listener);
        ImageView none = (ImageView) cell(colors, 0);
        ImageView custom = (ImageView) cell(colors, 1);
        ImageView red = (ImageView) cell(colors, 4);
        assertNotNull(none.getDrawable());
        assertNotNull(custom.getDrawable());
        // Cells 0 and 1 show icons, while later cells show no image, only a plain colour
        // background such as red at cell 4.
        assertNull(red.getDrawable());
        assertEquals(0xFFFF0000, ((ColorDrawable) red.getBackground()).getColor());
        assertEquals("color " + c[0], tap(none));
        assertEquals("color " + c[1], tap(custom));
        assertEquals("color " + c[4], tap(red));
        PaletteAdapter palette = new PaletteAdapter(activity, R.layout.loadxasdc1, c, listener);
        // The palette and gradient adapters take the same colour array but report through
        // onPaletteSelected and onGradientSelected.
        assertEquals("palette " + c[4], tap(cell(palette, 4)));
        GradientAdapter gradient = new GradientAdapter(activity, R.layout.loadxasdc1, c, listener);
        ImageView picker = (ImageView) cell(gradient, 0);
        assertNotNull(picker.getDrawable());
        assertEquals("gradient " + c[0], tap(picker));
        assertEquals("gradient " + c[3], tap(cell(gradient, 3)));
    }

    @Test
    public void fontGridShowsSampleTextAndReportsTheFontPath() {
        FontAdapter fonts = new FontAdapter(activity, R.layout.loadasdz1, new String[]{"fonts/fnttxts01.ttf", "fonts/fnttxts03.TTF"}, listener);
        TextView cell = (TextView) cell(fonts, 1);
        // A font cell shows the sample text "Abc" and reports its asset path, as given, when
        // clicked.
        assertEquals("Abc", cell.getText().toString());
        assertEquals("font fonts/fnttxts03.TTF", tap(cell));
    }
}
