/*
 * Computes the axis-aligned bounding box of flat x,y coordinate pairs, rounding each coordinate to
 * one decimal place first.
 */
package cyrinia.sketch.photo.editor.pencilsketch.drawingpictur.morefunction;

import android.graphics.RectF;

class PolygonBounds {
    public static RectF getPointsBounds(float[] pointsXY) {
        // Starting inverted at the infinities lets the first point set all four edges.
        RectF bounds = new RectF(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY);

        // The loop reads pairs ending at index i, so a trailing unpaired value in an odd-length
        // array is ignored.
        for (int i = 1; i < pointsXY.length; i += 2) {
            // Rounding works in tenths: 12.34 becomes 123.4, which rounds to 123 and divides to
            // 12.3.
            float x = (float) Math.round(pointsXY[i - 1] * 10.0F) / 10.0F;
            float y = (float) Math.round(pointsXY[i] * 10.0F) / 10.0F;
            bounds.left = x < bounds.left ? x : bounds.left;
            bounds.top = y < bounds.top ? y : bounds.top;
            bounds.right = x > bounds.right ? x : bounds.right;
            bounds.bottom = y > bounds.bottom ? y : bounds.bottom;
        }

        // With no pairs, sort swaps the inverted edges to left and top at -infinity and right and
        // bottom at +infinity, so the box contains every finite point.
        bounds.sort();
        return bounds;
    }
}
