/*
 * ShapeBase subclass whose only overrides make shadow drawing a no-op and override the bounds
 * result.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

/**
 * A shape that draws nothing and has empty bounds.
 *
 */
public final class EmptyShapeDrawable extends ShapeBase {

    public EmptyShapeDrawable(LottieDrawable drawable, ShapeOptions shapeGroup) {
        super(drawable, shapeGroup);
    }

    @Override
    public final void drawShadow(Canvas canvas, Matrix parentMatrix, int parentAlpha, ShadowParams inheritedProperties) {
        // Nothing to draw.
    }

    @Override
    public final void computeBounds(RectF outBounds, Matrix parentMatrix, boolean applyParents) {
        super.computeBounds(outBounds, parentMatrix, applyParents);
        // The base computation still runs first, but anything it wrote to outBounds is overwritten
        // with zeros, so callers always get an empty rectangle.
        outBounds.set(0, 0, 0, 0);
    }

}
