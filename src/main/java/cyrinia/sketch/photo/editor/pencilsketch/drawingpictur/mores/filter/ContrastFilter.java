/*
 * Maps each channel value v in 0..1 to (contrast * v - 0.5) * gain + 0.5. For example, contrast 1
 * and gain 2 send 0.75 to 1.0 and 0.25 to 0.0. Both setters clear tablesReady, so the next
 * filterPixels call rebuilds the tables.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

public class ContrastFilter extends TableFilter {
    private float contrast = 1.0f;
    private float gain = 1.0f;

    @Override
    protected float mapValue(float value) {
        return ((this.contrast * value) - 0.5f) * this.gain + 0.5f;
    }

    public void setContrast(float c) {
        this.contrast = c;
        this.tablesReady = false;
    }

    public void setGain(float g) {
        this.gain = g;
        this.tablesReady = false;
    }

    @Override
    public String toString() {
        return "Colors/Contrast...";
    }
}
