/*
 * Builds an animated rounded-rectangle path for a composition drawable. The constructor creates
 * position, size and corner-radius animations from the spec, registers them with the layer and
 * listens to them, so any change clears the cached path and invalidates the drawable. setContents
 * collects simultaneous trims and a corner-rounding radius from the contents before this one.
 * getPath rebuilds the path lazily, clockwise from the right edge, and applies the trims to it.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;

import java.util.List;

public final class RoundedRectangleContent implements AnimatedValue.Listener, DrawContent, PathSource {
    public final boolean hidden;
    public final CompositionDrawable drawable;
    public final AnimatedValue<?, PointF> positionAnimation;
    public final AnimatedValue<?, PointF> sizeAnimation;
    public final FloatAnimatedValue cornerRadiusAnimation;
    public AnimatedValue<Float, Float> roundedCornersAnimation = null;
    /**
     * False after any animation or collected trim changes. getPath rebuilds the path only while
     * this is false.
     */
    public boolean pathValid;
    public final Path path = new Path();
    public final RectF rect = new RectF();
    public final TrimPathGroup trimPaths = new TrimPathGroup();

    public RoundedRectangleContent(CompositionDrawable compositionDrawable, AnimationLayer layer, RectangleSpec spec) {
        String name = spec.name;
        this.hidden = spec.hidden;
        this.drawable = compositionDrawable;
        AnimatedValue<?, PointF> position = spec.position.createAnimation();
        this.positionAnimation = position;
        AnimatedValue<?, PointF> size = spec.size.createAnimation();
        this.sizeAnimation = size;
        FloatAnimatedValue cornerRadius = spec.cornerRadius.createAnimation();
        this.cornerRadiusAnimation = cornerRadius;
        layer.addAnimation(position);
        layer.addAnimation(size);
        layer.addAnimation(cornerRadius);
        position.addListener(this);
        size.addListener(this);
        cornerRadius.addListener(this);
    }

    @Override
    public final void onValueChanged() {
        this.pathValid = false;
        this.drawable.invalidateSelf();
    }

    @Override
    public final void setContents(List<DrawContent> contentsBefore, List<DrawContent> contentsAfter) {
        for (int i = 0; i < contentsBefore.size(); i++) {
            DrawContent content = contentsBefore.get(i);
            // Only trims of type SIMULTANEOUSLY are collected. Each one also gets this object as a
            // listener, so its changes clear the cached path.
            if ((content instanceof TrimSegmentContent) && ((TrimSegmentContent) content).type == TrimPathSpec.Type.SIMULTANEOUSLY) {
                TrimSegmentContent trimContent = (TrimSegmentContent) content;
                this.trimPaths.trims.add(trimContent);
                trimContent.addListener(this);
            } else if (content instanceof CornerRoundingContent) {
                // If several CornerRoundingContent items come earlier, the radius of the last one
                // is kept.
                this.roundedCornersAnimation = ((CornerRoundingContent) content).radiusAnimation;
            }
        }
    }

    @Override
    public final Path getPath() {
        if (this.pathValid) {
            return this.path;
        }
        this.path.reset();
        // A hidden shape yields an empty path, marked valid so it is not reset again until a value
        // changes.
        if (this.hidden) {
            this.pathValid = true;
            return this.path;
        }
        PointF size = this.sizeAnimation.getValue();
        float halfWidth = size.x / 2.0f;
        float halfHeight = size.y / 2.0f;
        FloatAnimatedValue cornerRadius = this.cornerRadiusAnimation;
        float radius = cornerRadius == null ? 0.0f : cornerRadius.getFloat();
        // The corner-rounding radius is used only when the shape's own radius is exactly zero, and
        // it is capped at half the shorter side. For example, a size of 100x40 with rounding 30
        // gives min(30, 20) = 20.
        if (radius == 0.0f) {
            AnimatedValue<Float, Float> roundedCorners = this.roundedCornersAnimation;
            if (roundedCorners != null) {
                radius = Math.min(roundedCorners.getValue().floatValue(), Math.min(halfWidth, halfHeight));
            }
        }
        // The own radius is clamped the same way so opposite arcs cannot overlap. For a size of
        // 100x40, a radius of 50 becomes 20.
        float maxRadius = Math.min(halfWidth, halfHeight);
        if (radius > maxRadius) {
            radius = maxRadius;
        }
        PointF position = this.positionAnimation.getValue();
        // The path starts on the right edge, just below where the top-right arc ends, so that the
        // last arc meets this point before close.
        this.path.moveTo(position.x + halfWidth, (position.y - halfHeight) + radius);
        this.path.lineTo(position.x + halfWidth, (position.y + halfHeight) - radius);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float bottom = position.y + halfHeight;
            arcBounds.set(right - diameter, bottom - diameter, right, bottom);
            // Bottom-right corner: the arc sweeps 90 degrees from 0 (pointing right) to 90
            // (pointing down, as y grows downward) inside a square of side 2r.
            this.path.arcTo(this.rect, 0.0f, 90.0f, false);
        }
        this.path.lineTo((position.x - halfWidth) + radius, position.y + halfHeight);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float left = position.x - halfWidth;
            float bottom = position.y + halfHeight;
            float diameter = radius * 2.0f;
            arcBounds.set(left, bottom - diameter, left + diameter, bottom);
            // Bottom-left corner: the arc sweeps from 90 to 180 degrees inside the 2r square
            // anchored at the left and bottom edges.
            this.path.arcTo(this.rect, 90.0f, 90.0f, false);
        }
        this.path.lineTo(position.x - halfWidth, (position.y - halfHeight) + radius);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float left = position.x - halfWidth;
            float top = position.y - halfHeight;
            float diameter = radius * 2.0f;
            arcBounds.set(left, top, left + diameter, top + diameter);
            // Top-left corner: the arc sweeps from 180 to 270 degrees inside the 2r square
            // anchored at the left and top edges.
            this.path.arcTo(this.rect, 180.0f, 90.0f, false);
        }
        this.path.lineTo((position.x + halfWidth) - radius, position.y - halfHeight);
        if (radius > 0.0f) {
            RectF arcBounds = this.rect;
            float right = position.x + halfWidth;
            float diameter = radius * 2.0f;
            float top = position.y - halfHeight;
            arcBounds.set(right - diameter, top, right, top + diameter);
            // Top-right corner: the arc sweeps from 270 to 360 degrees and ends at the starting
            // point on the right edge.
            this.path.arcTo(this.rect, 270.0f, 90.0f, false);
        }
        this.path.close();
        // Trims are applied after closing, so they cut the finished outline. The result is cached
        // until the next value change.
        this.trimPaths.apply(this.path);
        this.pathValid = true;
        return this.path;
    }
}
