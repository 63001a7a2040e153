/*
 * Shifts each pixel's hue, saturation and brightness by fixed amounts while keeping the pixel's
 * original alpha. filterPixel converts RGB to HSV in a scratch array and adds the three shifts. It
 * then clamps saturation and brightness to 0..1 and converts back.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Color;

public class HsbAdjustFilter extends PixelFilter {
    private float brightnessShift;
    /**
     * Scratch array that every filterPixel call overwrites: hue in degrees, then saturation and
     * value in 0..1.
     */
    private float[] hsb = new float[3];
    private float hueShift;
    private float saturationShift;

    public HsbAdjustFilter() {
        this(0.0f, 0.0f, 0.0f);
    }

    public HsbAdjustFilter(float h, float s, float b) {
        this.hueShift = h;
        this.saturationShift = s;
        this.brightnessShift = b;
        this.preserveAlpha = true;
    }

    public void setSaturationShift(float s) {
        this.saturationShift = s;
    }

    public void setBrightnessShift(float b) {
        this.brightnessShift = b;
    }

    @Override
    public int filterPixel(int x, int y, int rgb) {
        // Keeps the source alpha byte; the alpha produced by HSVToColor is masked off on return.
        int a = -16777216 & rgb;
        Color.RGBToHSV((16711680 & rgb) >> 16, (rgb >> 8) & 255, rgb & 255, this.hsb);
        this.hsb[0] += this.hueShift;
        // Only negative hues are raised by 360; values above the top of the range pass through
        // unchanged.
        while (this.hsb[0] < 0.0f) {
            this.hsb[0] += 360.0f;
        }
        this.hsb[1] += this.saturationShift;
        // Saturation is clamped, not wrapped, so 0.9 plus a shift of 0.3 becomes 1.0.
        if (this.hsb[1] < 0.0f) {
            this.hsb[1] = 0.0f;
        } else if (this.hsb[1] > 1.0f) {
            this.hsb[1] = 1.0f;
        }
        this.hsb[2] += this.brightnessShift;
        if (this.hsb[2] < 0.0f) {
            this.hsb[2] = 0.0f;
        } else if (this.hsb[2] > 1.0f) {
            this.hsb[2] = 1.0f;
        }
        return a | (16777215 & Color.HSVToColor(this.hsb));
    }

    @Override
    public String toString() {
        return "Colors/Adjust HSB...";
    }
}
