/*
 * Builds colour effects on bitmaps by working on per-pixel ARGB arrays. Each method reads the
 * source's pixels through ImageUtils.getPixels, runs one or more filters over the array, and
 * writes the result into a fresh ARGB_8888 bitmap through toBitmap. The named looks all go through
 * look. It reads one LOOKS row, applies an optional hue and saturation pass, then three
 * per-channel tone curves, then an optional darkening toward the corners. The remaining public
 * methods each wrap a single step such as a lookup table, levels, contrast, a convolution or a
 * rescale.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.Bitmap;
import android.graphics.PointF;

/**
 * The looks of the effect strip. Every method returns a new bitmap of the source's size
 * and leaves the source alone, because one source feeds every preview.
 */
public class FilterEffects {
    /**
     * Look rows: red, green and blue Bezier tone curves (black level, two control levels, white
     * level), then saturation shift in percent, hue shift in degrees and vignette in percent.
     */
    private static final int[][] LOOKS = {
            /* sepia */ {20, 120, 200, 255, 10, 95, 175, 235, 0, 70, 140, 200, -100, 0, 0},
            /* boostRed */ {0, 120, 215, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, 0, 0},
            /* lomo */ {0, 50, 210, 255, 0, 55, 205, 255, 20, 75, 180, 235, 30, 0, 45},
            /* earlyBird */ {40, 120, 200, 250, 25, 100, 180, 235, 10, 80, 150, 210, -20, 0, 30},
            /* earlyBird2 */ {50, 125, 205, 255, 35, 105, 185, 240, 30, 85, 150, 200, -35, 0, 15},
            /* anna1 */ {10, 90, 190, 255, 0, 80, 180, 250, 30, 100, 170, 230, 10, 0, 0},
            /* anna2 */ {0, 70, 185, 240, 15, 100, 185, 255, 40, 110, 190, 255, -10, 0, 10},
            /* sepia2 */ {40, 130, 210, 250, 20, 100, 175, 225, 0, 60, 120, 170, -100, 0, 20},
            /* blueGreen */ {0, 60, 150, 220, 10, 100, 190, 255, 20, 110, 200, 255, 0, 0, 0},
            /* pop1 */ {0, 60, 200, 255, 0, 60, 200, 255, 0, 60, 200, 255, 50, 0, 0},
            /* pop2 */ {0, 45, 215, 255, 0, 50, 210, 255, 0, 55, 205, 255, 80, -20, 0},
            /* redScale */ {40, 170, 240, 255, 0, 60, 140, 210, 0, 30, 80, 130, -100, 0, 0},
            /* toster */ {40, 130, 210, 255, 10, 90, 180, 240, 30, 80, 150, 210, -10, 0, 50},
            /* dx1 warm */ {10, 105, 190, 255, 0, 85, 170, 255, 0, 75, 160, 235, 10, 0, 0},
            /* dx2 cool */ {0, 75, 160, 235, 0, 85, 170, 255, 10, 105, 190, 255, 0, 0, 0},
            /* dx3 fade */ {35, 100, 175, 235, 35, 100, 175, 235, 35, 100, 175, 235, -20, 0, 0},
            /* dx4 hard */ {0, 40, 215, 255, 0, 40, 215, 255, 0, 40, 215, 255, 0, 0, 0},
            /* dx5 cross */ {0, 50, 210, 255, 0, 80, 190, 255, 40, 100, 150, 210, 20, 0, 0},
            /* dx6 blue mono */ {0, 60, 140, 220, 0, 80, 170, 240, 30, 130, 210, 255, -100, 0, 0},
            /* dx7 green mono */ {0, 70, 150, 225, 20, 120, 200, 255, 0, 60, 140, 215, -100, 0, 0},
            /* dx8 purple */ {20, 100, 190, 255, 0, 70, 160, 230, 30, 115, 200, 255, 0, 0, 0},
            /* dx9 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, -60, 0},
            /* dx10 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, -120, 0},
            /* dx11 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, -180, 0},
            /* dx12 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, -240, 0},
            /* dx13 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, -300, 0},
            /* dx14 night */ {0, 50, 130, 200, 0, 60, 145, 215, 20, 90, 180, 240, -30, 0, 40},
            /* dx15 sunset */ {30, 140, 220, 255, 0, 80, 160, 225, 0, 60, 130, 190, 30, 0, 20},
            /* dx16 matte */ {40, 90, 180, 230, 40, 90, 180, 230, 40, 90, 180, 230, 0, 0, 0},
            /* dx17 vivid */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 60, 0, 0},
            /* dx18 vignette */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 0, 0, 60},
            /* dx19 bleach */ {0, 100, 200, 255, 0, 100, 200, 255, 0, 100, 200, 255, -60, 0, 0},
            /* dx20 golden */ {20, 130, 215, 255, 10, 110, 200, 250, 0, 60, 130, 200, 20, 0, 10},
            /* dx21 teal */ {10, 95, 200, 255, 0, 90, 180, 250, 40, 100, 160, 220, 25, 0, 0},
            /* dx22 dark */ {0, 55, 140, 220, 0, 55, 140, 220, 0, 55, 140, 220, 0, 0, 20},
            /* dx23 bright */ {30, 130, 220, 255, 30, 130, 220, 255, 30, 130, 220, 255, 0, 0, 0},
            /* dx24 pink */ {30, 120, 210, 255, 0, 80, 170, 240, 20, 100, 190, 250, 0, 0, 0},
            /* dx25 cream mono */ {50, 140, 220, 255, 40, 125, 205, 245, 30, 105, 180, 225, -100, 0, 0},
            /* dx26 hard mono */ {0, 30, 225, 255, 0, 30, 225, 255, 0, 30, 225, 255, -100, 0, 0},
            /* dx27 cyan */ {0, 70, 150, 220, 20, 110, 200, 255, 20, 110, 200, 255, 10, 0, 0},
            /* dx28 lime */ {10, 90, 180, 245, 20, 120, 210, 255, 0, 60, 140, 210, 15, 0, 0},
            /* dx29 */ {0, 85, 170, 255, 0, 85, 170, 255, 0, 85, 170, 255, 20, -30, 0},
            /* dx30 */ {0, 60, 195, 255, 0, 60, 195, 255, 0, 60, 195, 255, 0, -330, 0},
            /* dx31 */ {0, 60, 195, 255, 0, 60, 195, 255, 0, 60, 195, 255, 40, -150, 0},
            /* dx32 magenta */ {20, 110, 200, 255, 0, 70, 150, 225, 20, 110, 200, 255, 0, 0, 15},
            /* dx33 cold fade */ {30, 90, 165, 225, 35, 100, 175, 235, 50, 120, 195, 255, -30, 0, 0},
            /* dx34 warm fade */ {50, 120, 195, 255, 35, 100, 175, 235, 30, 90, 160, 215, -30, 0, 0},
            /* dx35 solar */ {0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0, 255, 0, 0, 0},
            /* dx36 negative mono */ {255, 170, 85, 0, 255, 170, 85, 0, 255, 170, 85, 0, -100, 0, 0},
            /* dx37 vintage */ {30, 115, 200, 240, 20, 105, 185, 230, 40, 95, 160, 200, -40, 0, 35},
            /* dx38 drama */ {0, 35, 200, 245, 0, 35, 200, 245, 0, 35, 200, 245, -50, 0, 40},
            /* dx39 dreamy */ {40, 140, 225, 255, 30, 125, 215, 255, 50, 140, 220, 255, -20, -15, 0}};

    /** Three lookup tables, one per channel; alpha is kept. */
    private static class Curves extends TableFilter {
        /**
         * Takes ready-made 256-entry tables, one per channel, rather than deriving them from
         * mapValue as the gamma filter does. One array may serve all three channels.
         */
        Curves(int[] r, int[] g, int[] b) {
            redLut = r;
            greenLut = g;
            blueLut = b;
            tablesReady = true;
        }
    }

    private static Bitmap toBitmap(int[] p, Bitmap src) {
        // Always ARGB_8888 at the source's size, whatever the source's config. The pixel array is
        // read row by row with a stride of one width.
        Bitmap out = Bitmap.createBitmap(src.getWidth(), src.getHeight(), Bitmap.Config.ARGB_8888);
        out.setPixels(p, 0, src.getWidth(), 0, 0, src.getWidth(), src.getHeight());
        return out;
    }

    private static Bitmap filter(Bitmap src, PixelFilter f) {
        // Serves the methods whose filter maps one pixel array to another of the same size.
        return toBitmap(f.filterPixels(ImageUtils.getPixels(src), src.getWidth(), src.getHeight()), src);
    }

    /** v * gain + offset, clamped to a byte. */
    private static int[] line(float gain, int offset) {
        int[] t = new int[256];
        // Example: invert uses gain -1 and offset 255, so 0 maps to 255 and 200 to 55. shiftColors
        // with red 30 maps 200 to 230, and 240 to 270, which is clamped to 255.
        for (int v = 0; v < 256; v++) t[v] = ImageUtils.clampByte((int) (v * gain) + offset);
        return t;
    }

    /** Samples a tone curve whose x controls sit at thirds, so x runs evenly over the table. */
    private static int[] curve(int[] row, int at) {
        // The control x values 0, 341, 682 and 1023 split the 0..1023 level range into thirds; the
        // y values are the row's four levels, starting at index at.
        int[] lut = new BezierCurve(new PointF(0, row[at]), new PointF(341, row[at + 1]), new PointF(682, row[at + 2]),
                new PointF(1023, row[at + 3])).buildLut();
        int[] t = new int[256];
        // Slot 0 is never sampled (the curve's parameter stops short of 1), so levels read 1..1023.
        for (int v = 0; v < 256; v++) t[v] = ImageUtils.clampByte(lut[1 + v * 1022 / 255]);
        return t;
    }

    private static Bitmap look(Bitmap src, int n) {
        int[] row = LOOKS[n];
        int w = src.getWidth(), h = src.getHeight();
        int[] p = ImageUtils.getPixels(src);
        // Skipped when both saturation and hue are zero, which saves a full pass. row[13] goes in
        // unchanged as the hue argument, and row[12] becomes a fraction, e.g. -100 gives -1. This
        // pass runs before the curves, so the curves then tint the already shifted colours.
        if (row[12] != 0 || row[13] != 0) p = new HsbAdjustFilter(row[13], row[12] / 100f, 0f).filterPixels(p, w, h);
        // Runs for every look, including rows whose curves are close to straight.
        p = new Curves(curve(row, 0), curve(row, 4), curve(row, 8)).filterPixels(p, w, h);
        // k is chosen so that the factor f reaches exactly 1 - row[14]/100 at the corners. For
        // lomo's 45, the corners keep 55 percent of each channel, the centre keeps all of it, and
        // a pixel halfway out along the diagonal keeps 1 - 0.45/4, about 89 percent. With row[14]
        // at 0, k is 0 and the loop does not run.
        float cx = w / 2f, cy = h / 2f, k = row[14] / 100f / (cx * cx + cy * cy);
        for (int i = 0; k > 0 && i < p.length; i++) {
            // Pixel i sits in column i % w and row i / w.
            float dx = i % w - cx, dy = i / w - cy, f = 1 - k * (dx * dx + dy * dy);
            int c = p[i];
            // Alpha is kept; each colour channel is scaled by f and truncated.
            p[i] = (c & 0xFF000000) | ((int) (((c >> 16) & 255) * f) << 16) | ((int) (((c >> 8) & 255) * f) << 8) | (int) ((c & 255) * f);
        }
        return toBitmap(p, src);
    }

    public static Bitmap saturate(Bitmap src, int percent) {
        // percent becomes a fraction for the saturation argument only, e.g. 30 gives 0.3.
        return filter(src, new HsbAdjustFilter(0f, percent / 100f, 0f));
    }

    public static Bitmap brighten(Bitmap src, int percent) {
        return filter(src, new HsbAdjustFilter(0f, 0f, percent / 100f));
    }

    public static Bitmap contrast(Bitmap src, int percent) {
        ContrastFilter f = new ContrastFilter();
        // percent 50 gives a gain of 1.5, and -50 gives 0.5.
        f.setGain(1f + percent / 100f);
        return filter(src, f);
    }

    /** Gamma in tenths: 15 lifts the mid tones by 1.5. */
    public static Bitmap gamma(Bitmap src, final int tenths) {
        return filter(src, new TableFilter() {
            @Override
            protected float mapValue(float v) {
                // The exponent is 10 / tenths: 15 gives about 0.67, and 5 gives 2.
                return (float) Math.pow(v, 10.0 / tenths);
            }
        });
    }

    public static Bitmap posterize(Bitmap src, int levels) {
        int[] t = new int[256];
        // Example with levels 4: v 100 falls in band 100 * 4 / 256 = 1 and maps to 1 * 255 / 3 =
        // 85, v 255 falls in band 3 and maps to 255, and v 0 maps to 0. Integer division makes
        // each band 64 values wide.
        for (int v = 0; v < 256; v++) t[v] = v * levels / 256 * 255 / (levels - 1);
        return filter(src, new Curves(t, t, t));
    }

    public static Bitmap invert(Bitmap src) {
        int[] t = line(-1f, 255);
        return filter(src, new Curves(t, t, t));
    }

    public static Bitmap shiftColors(Bitmap src, int red, int green, int blue) {
        return filter(src, new Curves(line(1f, red), line(1f, green), line(1f, blue)));
    }

    /** Lowers the opacity by the given percent. */
    public static Bitmap alpha(Bitmap src, int percent) {
        int[] p = ImageUtils.getPixels(src);
        // Example: with percent 25, alpha 255 becomes 255 * 75 / 100 = 191. The unsigned shift
        // keeps alpha within 0..255 before the multiply, and the colour bits are copied unchanged.
        for (int i = 0; i < p.length; i++) p[i] = ((p[i] >>> 24) * (100 - percent) / 100 << 24) | (p[i] & 0xFFFFFF);
        return toBitmap(p, src);
    }

    /** Stretches the highlights: the top percent of the range clips to white. */
    public static Bitmap expose(Bitmap src, int percent) {
        LevelsFilter f = new LevelsFilter();
        // percent 20 sets the upper input level to 0.8.
        f.setInputHigh(1f - percent / 100f);
        return toBitmap(f.filterImage(ImageUtils.getPixels(src), src.getWidth(), src.getHeight()), src);
    }

    /** Auto levels over the image's own range, then a little more colour. */
    public static Bitmap adjust(Bitmap src) {
        int w = src.getWidth(), h = src.getHeight();
        int[] p = ImageUtils.getPixels(src);
        // The histogram spans the whole image (offset 0, stride w). Its lows and highs at index 3
        // become the levels input range, scaled from 0..255 to 0..1.
        ImageHistogram hist = new ImageHistogram(p, w, h, 0, w);
        LevelsFilter f = new LevelsFilter();
        f.setInputLow(hist.lows[3] / 255f);
        f.setInputHigh(hist.highs[3] / 255f);
        // Levels run first, then saturation +0.15 on the stretched result.
        return toBitmap(new HsbAdjustFilter(0f, 0.15f, 0f).filterPixels(f.filterImage(p, w, h), w, h), src);
    }

    public static Bitmap sharpen(Bitmap src) {
        // The kernel sums to 1 (5 - 4), so flat areas keep their value while edges gain contrast.
        return ImageUtils.convolve(src, new float[][]{{0, -1, 0}, {-1, 5, -1}, {0, -1, 0}});
    }

    /** Scales down by the amount and back up with filtering. */
    public static Bitmap blur(Bitmap src, int amount) {
        // Example: amount 4 turns 1000x800 into 250x200, which is scaled back to 1000x800 with
        // bilinear filtering. max(1, ...) keeps a side from reaching zero when amount exceeds it.
        Bitmap small = Bitmap.createScaledBitmap(src, Math.max(1, src.getWidth() / amount), Math.max(1, src.getHeight() / amount), true);
        Bitmap out = Bitmap.createScaledBitmap(small, src.getWidth(), src.getHeight(), true);
        // With amount 1 the scaled copy may be the source itself, and recycling it would destroy
        // the caller's bitmap. It is freed only when it is a separate intermediate.
        if (small != out && small != src) small.recycle();
        return out;
    }

    public static Bitmap gray(Bitmap src) {
        int[] p = ImageUtils.getPixels(src);
        for (int i = 0; i < p.length; i++) {
            int g = ImageUtils.gray(p[i]);
            // The grey value goes into all three channels; alpha is kept.
            p[i] = (p[i] & 0xFF000000) | (g << 16) | (g << 8) | g;
        }
        return toBitmap(p, src);
    }

    /**
     * Each wrapper passes its own LOOKS row index, so the rows must keep this order: sepia is row
     * 0 and dxEffect39 is row 51, 52 rows in all.
     */
    public static Bitmap sepia(Bitmap src) { return look(src, 0); }
    public static Bitmap boostRed(Bitmap src) { return look(src, 1); }
    public static Bitmap lomo(Bitmap src) { return look(src, 2); }
    public static Bitmap earlyBird(Bitmap src) { return look(src, 3); }
    public static Bitmap earlyBird2(Bitmap src) { return look(src, 4); }
    public static Bitmap anna1(Bitmap src) { return look(src, 5); }
    public static Bitmap anna2(Bitmap src) { return look(src, 6); }
    public static Bitmap sepia2(Bitmap src) { return look(src, 7); }
    public static Bitmap blueGreen(Bitmap src) { return look(src, 8); }
    public static Bitmap pop1(Bitmap src) { return look(src, 9); }
    public static Bitmap pop2(Bitmap src) { return look(src, 10); }
    public static Bitmap redScale(Bitmap src) { return look(src, 11); }
    public static Bitmap toster(Bitmap src) { return look(src, 12); }
    /**
     * dxEffectN reads row N + 12.
     */
    public static Bitmap dxEffect1(Bitmap src) { return look(src, 13); }
    public static Bitmap dxEffect2(Bitmap src) { return look(src, 14); }
    public static Bitmap dxEffect3(Bitmap src) { return look(src, 15); }
    public static Bitmap dxEffect4(Bitmap src) { return look(src, 16); }
    public static Bitmap dxEffect5(Bitmap src) { return look(src, 17); }
    public static Bitmap dxEffect6(Bitmap src) { return look(src, 18); }
    public static Bitmap dxEffect7(Bitmap src) { return look(src, 19); }
    public static Bitmap dxEffect8(Bitmap src) { return look(src, 20); }
    public static Bitmap dxEffect9(Bitmap src) { return look(src, 21); }
    public static Bitmap dxEffect10(Bitmap src) { return look(src, 22); }
    public static Bitmap dxEffect11(Bitmap src) { return look(src, 23); }
    public static Bitmap dxEffect12(Bitmap src) { return look(src, 24); }
    public static Bitmap dxEffect13(Bitmap src) { return look(src, 25); }
    public static Bitmap dxEffect14(Bitmap src) { return look(src, 26); }
    public static Bitmap dxEffect15(Bitmap src) { return look(src, 27); }
    public static Bitmap dxEffect16(Bitmap src) { return look(src, 28); }
    public static Bitmap dxEffect17(Bitmap src) { return look(src, 29); }
    public static Bitmap dxEffect18(Bitmap src) { return look(src, 30); }
    public static Bitmap dxEffect19(Bitmap src) { return look(src, 31); }
    public static Bitmap dxEffect20(Bitmap src) { return look(src, 32); }
    public static Bitmap dxEffect21(Bitmap src) { return look(src, 33); }
    public static Bitmap dxEffect22(Bitmap src) { return look(src, 34); }
    public static Bitmap dxEffect23(Bitmap src) { return look(src, 35); }
    public static Bitmap dxEffect24(Bitmap src) { return look(src, 36); }
    public static Bitmap dxEffect25(Bitmap src) { return look(src, 37); }
    public static Bitmap dxEffect26(Bitmap src) { return look(src, 38); }
    public static Bitmap dxEffect27(Bitmap src) { return look(src, 39); }
    public static Bitmap dxEffect28(Bitmap src) { return look(src, 40); }
    public static Bitmap dxEffect29(Bitmap src) { return look(src, 41); }
    public static Bitmap dxEffect30(Bitmap src) { return look(src, 42); }
    public static Bitmap dxEffect31(Bitmap src) { return look(src, 43); }
    public static Bitmap dxEffect32(Bitmap src) { return look(src, 44); }
    public static Bitmap dxEffect33(Bitmap src) { return look(src, 45); }
    public static Bitmap dxEffect34(Bitmap src) { return look(src, 46); }
    public static Bitmap dxEffect35(Bitmap src) { return look(src, 47); }
    public static Bitmap dxEffect36(Bitmap src) { return look(src, 48); }
    public static Bitmap dxEffect37(Bitmap src) { return look(src, 49); }
    public static Bitmap dxEffect38(Bitmap src) { return look(src, 50); }
    public static Bitmap dxEffect39(Bitmap src) { return look(src, 51); }
}
