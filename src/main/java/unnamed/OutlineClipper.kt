/*
 * Lazily turns a clip shape into an Android Outline and a clip for the canvas. updateClip records
 * the shape, alpha, size and whether clipping is on, and sets dirty when the shape or that flag
 * changes. applyTo, getOutline and getPath first call updateOutline, which rebuilds the geometry
 * only while dirty. A rect source gives a rect outline. A round rect with equal corners gives a
 * round-rect outline plus radius. Any other source goes through setOutlinePath, which stores
 * clipPath. applyTo then clips with clipPath, else with a cached rounded path when radius is
 * positive, else with a plain rect.
 */
package unnamed

import android.graphics.Outline
import android.os.Build
import androidx.compose.ui.geometry.RoundRect

/**
 * Resolves the [Outline] of a [BoundsSource] and clips a [DrawingCanvas] to it. If the shape
 * can't be expressed as a simple outline, a [DrawContext2] path is used and cached instead.
 */
class OutlineClipper {
    /**
     * updateClip replaces this starting alpha of 1f on every call.
     */
    val outline = Outline().apply { setAlpha(1f) }

    private var clipShape: BoundsSource? = null
    private var dirty = false
    private var clipEnabled = false
    private var isRectangular = true

    /**
     * Set when the Android version cannot use the path as an outline, or when Outline.canClip()
     * reports false.
     */
    private var cannotClip = false

    private var clipPath: DrawContext2? = null
    private var roundedPath: Path2? = null

    /**
     * The cached round rect and path are kept as a pair, so applyTo can reuse the path while
     * bounds and radius match.
     */
    private var cachedRoundRect: RoundRect? = null
    private var cachedPath: DrawContext2? = null

    private var radius = 0f
    /**
     * Packed offset, reset to 0 on each rebuild. With no valid shape, applyTo therefore clips from
     * the origin.
     */
    private var topLeft = 0L
    private var size = 0L

    /**
     * Order of preference: a stored path, then a rounded path built from radius, then a rect of
     * topLeft plus size.
     */
    fun applyTo(drawingCanvas: DrawingCanvas) {
        updateOutline() // make sure that everything for clipping is set up

        clipPath?.let {
            drawingCanvas.clipPath(it, 1)
            return
        }

        // fallback to drawing a rounded path
        if (radius > 0f) {
            val left = PackedOffset.x(topLeft)
            val top = PackedOffset.y(topLeft)
            val right = left + PackedSize.width(size)
            val bottom = top + PackedSize.height(size)

            val cachedPath = cachedPath
            val cachedRoundRect = cachedRoundRect
            // Example: radius 8, topLeft (10, 20), size 100x50 needs RoundRect(10, 20, 110, 70).
            // The cached path is reused only if it has exactly those edges and equal corners of x
            // radius 8.
            val clipPath = if (
                cachedPath != null
                && cachedRoundRect != null
                && RoundRectChecks.areCornersEqual(cachedRoundRect) // make sure corners are all equal
                && cachedRoundRect.left == left
                && cachedRoundRect.top == top
                && cachedRoundRect.right == right
                && cachedRoundRect.bottom == bottom
                && PackedRadius.x(cachedRoundRect.topLeftRadius) == radius // the cached path has same corner radius
            ) {
                // reuse cached path, if dimensions are the same
                cachedPath
            } else {
                // Both axes of the corner radius equal radius, so all four corners come out
                // identical.
                val packedRadius = RadiusFactory.of(radius, radius)
                val cornerRadius = RadiusFactory.of(PackedRadius.x(packedRadius), PackedRadius.y(packedRadius))

                val roundRect = RoundRect(
                    left,
                    top,
                    right,
                    bottom,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                    cornerRadius,
                )

                (cachedPath?.also { it.reset() } ?: PathDirections.createDefault()).also {
                    it.addRoundRect(roundRect, DrawContext2.ClockwiseXUpYDownDirs.CounterClockwise)
                    this.cachedRoundRect = roundRect
                    this.cachedPath = it
                }
            }

            drawingCanvas.clipPath(clipPath, 1)
            return
        }

        // if no radius specified, perform a normal clipRect
        drawingCanvas.clipRect(
            PackedOffset.x(topLeft),
            PackedOffset.y(topLeft),
            PackedOffset.x(topLeft) + PackedSize.width(size),
            PackedOffset.y(topLeft) + PackedSize.height(size),
            1,
        )
    }

    /**
     * Returns the outline unless clipping is off, or setOutlinePath cleared isRectangular for a
     * non-convex path.
     */
    fun getOutline(): Outline? {
        updateOutline()
        if (clipEnabled && isRectangular) {
            return outline
        }
        return null
    }

    /**
     * True until one of applyTo, getOutline or getPath has run the pending rebuild.
     */
    fun isDirty(): Boolean = dirty

    fun getPath(): DrawContext2? {
        updateOutline()
        return clipPath
    }

    /**
     * @return `false` if the current outline can't be used for clipping.
     */
    fun canClip(): Boolean = !cannotClip

    /**
     * When clipping is off or there is no shape, every point counts as inside.
     */
    fun containsPoint(point: Long): Boolean {
        if (!clipEnabled) return true
        val clipShape = clipShape ?: return true
        return BoundsHitTest.contains(clipShape, PackedOffset.x(point), PackedOffset.y(point), null, null)
    }

    /**
     * Returns true only when the shape differs by equals. A new packedSize alone does not set
     * dirty.
     */
    fun updateClip(clipShape: BoundsSource?, alpha: Float, clipToOutline: Boolean, elevation: Float, packedSize: Long): Boolean {
        outline.setAlpha(alpha)
        val shapeChanged = this.clipShape != clipShape
        if (shapeChanged) {
            this.clipShape = clipShape
            this.dirty = true
        }
        this.size = packedSize

        // clipping is needed for a shape that either clips to its outline or is elevated
        val shouldClip = clipShape != null && (clipToOutline || elevation > 0f)
        if (this.clipEnabled != shouldClip) {
            this.clipEnabled = shouldClip
            this.dirty = true
        }

        return shapeChanged
    }

    private fun updateOutline() {
        if (!dirty) return

        topLeft = 0L
        radius = 0f
        clipPath = null
        dirty = false
        cannotClip = false
        val clipShape = clipShape

        // A rebuild needs a shape, clipping enabled and a positive width and height. Otherwise the
        // outline is emptied and the fields keep their reset values.
        if (clipShape != null && clipEnabled && PackedSize.width(size) > 0f && PackedSize.height(size) > 0f) {
            isRectangular = true
            when (clipShape) {
                is BoundsSource.RectBoundsSource -> {
                    val bounds = clipShape.bounds
                    val left = bounds.left
                    val top = bounds.top
                    topLeft = OffsetFactory.of(left, top)
                    // Overwrites the size given to updateClip with the shape's own bounds. applyTo
                    // later clips to these.
                    this.size = SizeFactory.of(bounds.width(), bounds.height())
                    outline.setRect(Math.round(bounds.left), Math.round(top), Math.round(bounds.right), Math.round(bounds.bottom))
                }

                is BoundsSource.PathShapeSource -> {
                    val rrect = clipShape.rect
                    val radius = PackedRadius.x(rrect.topLeftRadius)
                    val left = rrect.left
                    val top = rrect.top
                    topLeft = OffsetFactory.of(left, top)
                    this.size = SizeFactory.of(rrect.width(), rrect.height())

                    // Only equal corners fit Outline.setRoundRect's single radius. Other corners
                    // go through a path.
                    if (RoundRectChecks.areCornersEqual(rrect)) {
                        outline.setRoundRect(
                            Math.round(left),
                            Math.round(top),
                            Math.round(rrect.right),
                            Math.round(rrect.bottom),
                            radius,
                        )
                        this.radius = radius
                    } else {
                        // Created once and then reset and refilled on each rebuild.
                        val roundedPath = roundedPath ?: PathDirections.createDefault().also { roundedPath = it }
                        roundedPath.reset()
                        roundedPath.addRoundRect(rrect, DrawContext2.ClockwiseXUpYDownDirs.CounterClockwise)
                        setOutlinePath(roundedPath)
                    }
                }

                is BoundsSource.ViewBoundsSource -> setOutlinePath(clipShape.view)
            }
        } else {
            outline.setEmpty()
        }
    }

    private fun setOutlinePath(e: DrawContext2) {
        // On API 28 and below, a non-convex path cannot become an outline, so the outline stays
        // empty and cannotClip is set.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !e.isConvex()) {
            this.isRectangular = false
            this.outline.setEmpty()
            this.cannotClip = true
        } else {
            // A convex outline path needs a Path2, because only that type exposes internalPath.
            if (e !is Path2) {
                throw UnsupportedOperationException("Unable to obtain android.graphics.Path")
            }
            this.outline.setConvexPath(e.internalPath)
            this.cannotClip = !outline.canClip()
        }
        // Stored in both branches, so applyTo still clips with the path when the outline is empty.
        this.clipPath = e
    }
}
