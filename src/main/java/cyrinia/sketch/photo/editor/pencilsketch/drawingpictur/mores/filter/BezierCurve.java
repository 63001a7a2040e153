/*
 * Samples a cubic Bezier curve at 1024 steps into a lookup table that maps rounded x to rounded y.
 * Each step computes blend weights from the parameter u, combines the four points with them and
 * writes one table entry.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.mores.filter;

import android.graphics.PointF;

public class BezierCurve {
    private  PointF controlPoint1;
    private  PointF controlPoint2;
    private  PointF endPoint;
    private  int lutSize;
    private  PointF startPoint;

    public BezierCurve(PointF start, PointF control1, PointF control2, PointF end) {
        this.startPoint = start;
        this.controlPoint1 = control1;
        this.controlPoint2 = control2;
        this.endPoint = end;
        // Table length; the loop in buildLut runs to the same literal 1024.
        this.lutSize  = 1024;
    }

    /**
     * Entries that no sampled x rounds to stay 0. Every rounded x must lie within 0..1023, or the
     * write goes out of bounds.
     */
    public int[] buildLut() {
        int[] lut = new int[this.lutSize];
        for (int i = 0; i < 1024; i++) {
            plot((float) i, lut);
        }
        return lut;
    }

    private void plot(float step, int[] lut) {
        // u runs from 0 up to 1023/1024, so u = 1 itself is never sampled.
        PointF point = pointAt(step / ((float) this.lutSize));
        lut[Math.round(point.x)] = Math.round(point.y);
    }

    private PointF pointAt(float u) {
        float x = xAt(u);
        float y = yAt(u);
        PointF temp = new PointF();
        temp.x = x;
        temp.y = y;
        return temp;
    }

    private float xAt(float u) {
        // With these weights, u = 0 yields endPoint.x and u = 1 would yield startPoint.x. The four
        // weights always sum to 1.
        return (this.startPoint.x * weightEnd(u)) + (this.controlPoint1.x * weightControl2(u)) + (this.controlPoint2.x * weightControl1(u)) + (this.endPoint.x * weightStart(u));
    }

    private float yAt(float u) {
        return (this.startPoint.y * weightEnd(u)) + (this.controlPoint1.y * weightControl2(u)) + (this.controlPoint2.y * weightControl1(u)) + (this.endPoint.y * weightStart(u));
    }

    private float weightEnd(float u) {
        return u * u * u;
    }

    private float weightControl2(float u) {
        return ((3.0f * u) * u) * (1.0f - u);
    }

    private float weightControl1(float u) {
        return 3.0f * u * (1.0f - u) * (1.0f - u);
    }

    private float weightStart(float u) {
        return ((1.0f - u) * (1.0f - u)) * (1.0f - u);
    }
}
