/*
 * Interpolates between a keyframe's start and end ShapeData at a given progress and turns the
 * result into a Path. tempShape and path are reused across calls, so each returned Path is reset
 * and rebuilt by the next getValue. Interpolated curves are passed through any shape modifiers
 * before path building.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;

import java.util.ArrayList;
import java.util.List;

public final class ShapeMorpher extends KeyframeAnimation {
    /**
     * Its curve list keeps its size between frames and is only grown or trimmed to fit.
     */
    public final ShapeData tempShape = new ShapeData();
    public final Path path = new Path();
    public Path cachedPath;
    public Path lastPath;
    public ArrayList modifiers;

    public ShapeMorpher(List keyFrames) {
        super(keyFrames);
    }

    @Override
    public final Object getValue(Keyframe keyframe, float progress) {
        Object startValue = keyframe.startValue;
        ShapeData shape1 = (ShapeData) startValue;
        Object endValue = keyframe.endValue;
        // A keyframe with no end value morphs the start shape into itself, so every progress gives
        // the same shape.
        ShapeData shape2 = (ShapeData) (endValue == null ? startValue : endValue);

        ShapeData result = tempShape;
        if (result.initialPoint == null) {
            result.initialPoint = new PointF();
        }
        // The result is closed if either shape is.
        result.closed = shape1.closed || shape2.closed;

        // Mismatched counts only log a warning; interpolation continues over the shorter list.
        if (shape1.curves.size() != shape2.curves.size()) {
            AnimationLogger.warning("Curves must have the same number of control points. Shape 1: " + shape1.curves.size() + "\tShape 2: " + shape2.curves.size());
        }

        int points = Math.min(shape1.curves.size(), shape2.curves.size());
        ArrayList resultCurves = result.curves;
        // Example: shapes with 4 and 3 curves give 3; if tempShape held 5 from an earlier frame
        // its last two are removed, and if it held 1, two new curves are appended.
        if (resultCurves.size() < points) {
            for (int i = resultCurves.size(); i < points; i++) {
                resultCurves.add(new CubicCurve());
            }
        } else if (resultCurves.size() > points) {
            for (int i = resultCurves.size() - 1; i >= points; i--) {
                resultCurves.remove(resultCurves.size() - 1);
            }
        }

        PointF initial1 = shape1.initialPoint;
        PointF initial2 = shape2.initialPoint;
        result.setInitialPoint(
                MiscUtils.lerp(initial1.x, initial2.x, progress),
                MiscUtils.lerp(initial1.y, initial2.y, progress)
        );

        // Both control points and the vertex are interpolated at the same progress; the index
        // order does not matter since no curve reads another.
        for (int i = resultCurves.size() - 1; i >= 0; i--) {
            CubicCurve curve1 = (CubicCurve) shape1.curves.get(i);
            CubicCurve curve2 = (CubicCurve) shape2.curves.get(i);
            CubicCurve morphCurve = (CubicCurve) resultCurves.get(i);
            morphCurve.controlPoint1.set(
                    MiscUtils.lerp(curve1.controlPoint1.x, curve2.controlPoint1.x, progress),
                    MiscUtils.lerp(curve1.controlPoint1.y, curve2.controlPoint1.y, progress)
            );
            morphCurve = (CubicCurve) resultCurves.get(i);
            morphCurve.controlPoint2.set(
                    MiscUtils.lerp(curve1.controlPoint2.x, curve2.controlPoint2.x, progress),
                    MiscUtils.lerp(curve1.controlPoint2.y, curve2.controlPoint2.y, progress)
            );
            morphCurve = (CubicCurve) resultCurves.get(i);
            morphCurve.vertex.set(
                    MiscUtils.lerp(curve1.vertex.x, curve2.vertex.x, progress),
                    MiscUtils.lerp(curve1.vertex.y, curve2.vertex.y, progress)
            );
        }

        List modifiers = this.modifiers;
        if (modifiers != null) {
            // Modifiers run from the last in the list to the first, each taking the previous
            // output, which may be an object other than tempShape.
            for (int i = modifiers.size() - 1; i >= 0; i--) {
                result = ((ShapeModifier) this.modifiers.get(i)).modifyShape(result);
            }
        }

        Path path = this.path;
        path.reset();
        PointF initialPoint = result.initialPoint;
        path.moveTo(initialPoint.x, initialPoint.y);
        // currentPoint is a shared scratch point, set here so the first segment compares against
        // the initial point.
        PointF lastPoint = MiscUtils.currentPoint;
        lastPoint.set(initialPoint.x, initialPoint.y);

        for (int i = 0; i < result.curves.size(); i++) {
            CubicCurve curve = (CubicCurve) result.curves.get(i);
            PointF p1 = curve.controlPoint1;
            PointF p2 = curve.controlPoint2;
            PointF vertex = curve.vertex;
            // A cubic whose first control point equals the segment start and whose second equals
            // its end is a straight line, so it is drawn with lineTo.
            if (p1.equals(lastPoint) && p2.equals(vertex)) {
                path.lineTo(vertex.x, vertex.y);
            } else {
                path.cubicTo(p1.x, p1.y, p2.x, p2.y, vertex.x, vertex.y);
            }
            lastPoint.set(vertex.x, vertex.y);
        }
        if (result.closed) {
            path.close();
        }
        return path;
    }

    @Override
    public final boolean hasModifiers() {
        List localModifiers = this.modifiers;
        return localModifiers != null && !localModifiers.isEmpty();
    }
}
