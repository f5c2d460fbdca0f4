/*
 * Groups three PointF values, a vertex and two control points, and formats them as text for
 * debugging.
 */
package unnamed;

import android.annotation.SuppressLint;
import android.graphics.PointF;

public final class BezierPoints {
    public final PointF controlPoint1;
    public final PointF controlPoint2;
    public final PointF vertex;

    public BezierPoints() {
        this.controlPoint1 = new PointF();
        this.controlPoint2 = new PointF();
        this.vertex = new PointF();
    }

    /**
     * Keeps the caller's PointF objects without copying them, so any later change the caller makes
     * to those points shows up here.
     */
    public BezierPoints(PointF pointF, PointF pointF2, PointF pointF3) {
        this.controlPoint1 = pointF;
        this.controlPoint2 = pointF2;
        this.vertex = pointF3;
    }

    @Override
    @SuppressLint({"DefaultLocale"})
    public final String toString() {
        // Prints the vertex first, then cp1 and cp2, with two decimals and the default locale. For
        // example, vertex (1, 2.5) gives v=1.00,2.50.
        PointF pointF = this.vertex;
        Float fValueOf = Float.valueOf(pointF.x);
        Float fValueOf2 = Float.valueOf(pointF.y);
        PointF pointF2 = this.controlPoint1;
        Float fValueOf3 = Float.valueOf(pointF2.x);
        Float fValueOf4 = Float.valueOf(pointF2.y);
        PointF pointF3 = this.controlPoint2;
        return String.format("v=%.2f,%.2f cp1=%.2f,%.2f cp2=%.2f,%.2f", fValueOf, fValueOf2, fValueOf3, fValueOf4, Float.valueOf(pointF3.x), Float.valueOf(pointF3.y));
    }
}
