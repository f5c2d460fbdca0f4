/*
 * Wraps a Compose GraphicsLayer, keeps its alpha, clip and outline in step with a rounded-rect or
 * path shape, and tracks other GraphicsLayerImpl instances that this layer depends on.
 * recordDrawing brackets platformLayer.record with tracking in childLayers. The previous
 * recording's dependencies are first moved into an observed set, and after recording every layer
 * still in that set is unlocked. lockCount and hasPendingDrawing gate releaseChildLayers, which
 * unlocks all held dependencies and discards the display list. updateShape marks geometry dirty,
 * updateOutline pushes it to the platform layer, and getOutline caches a BoundsSource of the same
 * geometry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.graphics.layer.GraphicsLayer
import androidx.compose.ui.unit.LayoutDirection
import android.graphics.Outline
import android.graphics.RectF
import android.os.Build
import kotlin.jvm.internal.Lambda

class GraphicsLayerImpl(
    private val platformLayer: GraphicsLayer
) {

    /**
     * A reused Android Outline, created lazily by updateOutline and kept across calls.
     */
    private var outline: Outline? = null

    private var cornerRadius = 0f

    /**
     * Cache for getOutline, cleared by updateShape whenever the geometry changes.
     */
    private var cachedOutlineShape: BoundsSource? = null
    internal var shape: DrawContext2? = null
    private var pathShape: Path2? = null
    /**
     * Set when the platform outline cannot clip the shape itself, either a non-convex path on API
     * 28 and below or an outline whose canClip is false.
     */
    internal var clipRequired = false
    internal var clipProvider: PaintAdapter? = null

    /**
     * releaseChildLayers does nothing until this count is back to zero.
     */
    internal var lockCount = 0

    internal var hasPendingDrawing = false

    internal var isClipping = false

    /**
     * Scratch rect reused for path bounds in updateOutline.
     */
    private var boundsRect: RectF? = null

    private var density: DensityConversions = ScaleDefaults.instance
    private var layoutDirection = LayoutDirection.Ltr
    internal var drawBlock: Lambda<*> = UnitLambda3.instance
    private val layerDrawScope = LayerDrawLambda(this)

    /**
     * Starts true so that the first updateOutline pushes an outline.
     */
    private var isDirty = true
    private var topLeft: Long = 0L
    /**
     * Packed float size. The UNSPECIFIED_SIZE value makes getOutline and updateOutline fall back
     * to sizeSnapshot.
     */
    private var layerSize: Long = UNSPECIFIED_SIZE
    private val childLayers = DependencyTracker()

    init {
        // The layer starts unclipped until updateOutline applies isClipping.
        platformLayer.setClip(false)
    }

    private var pivotX = 0L
    private var sizeSnapshot = 0L
    private var lastSize: Long = UNSPECIFIED_SIZE

    companion object {
        // Two packed NaN floats, marking a size that has not been set.
        private const val UNSPECIFIED_SIZE = 9205357640488583168L

        init {
            // Loads the snapshot support classes before the first layer is created.
            LayerSnapshotSupport.isSupported
            LayerSnapshotSupport.Impl.initialize()
        }
    }

    fun setAlpha(alpha: Float) {
        // Only the platform layer changes here; the outline copies this alpha only when
        // updateOutline next runs while dirty.
        if (platformLayer.getAlpha() != alpha) {
            platformLayer.setAlpha(alpha)
        }
    }

    fun recordDrawing() {
        val tracker = childLayers
        // The single dependency from the last recording becomes pending, so it is unlocked only
        // after the new recording finishes.
        DependencyTracker.setPendingDependency(tracker, DependencyTracker.getSingleDependency(tracker))
        val existingDeps = DependencyTracker.getDependencies(tracker)
        // Moves the previous recording's dependency set into the observed set, leaving the
        // dependency set empty for the new recording.
        if (existingDeps != null && existingDeps.isNotEmpty()) {
            var collected = DependencyTracker.getObserved(tracker)
            if (collected == null) {
                collected = ObjectSets.create()
                DependencyTracker.setObserved(tracker, collected)
            }
            collected.addAll(existingDeps)
            existingDeps.clear()
        }
        DependencyTracker.setTracking(tracker, true)

        platformLayer.record(density, layoutDirection, this, layerDrawScope)

        DependencyTracker.setTracking(tracker, false)
        // The previous single dependency is unlocked only after recording, so it stays locked
        // while the new content draws.
        DependencyTracker.getPendingDependency(tracker)?.unlock()
        val observed = DependencyTracker.getObserved(tracker)
        if (observed != null && observed.isNotEmpty()) {
            val keys = observed.elements
            val meta = observed.metadata
            val end = meta.size - 2
            if (end >= 0) {
                var i = 0
                // Walks the occupied slots of each metadata group.
                while (true) {
                    var mask = meta[i]
                    if ((((mask.inv() shl 7) and mask) and 0x8080808080808080uL.toLong()) != -9187201950435737472L) {
                        // Gives 8 slots for every group before the last and 7 for the last one.
                        // With end = 3, i = 1 gives (-2).inv() = 1 and ushr 31 = 0, so 8 slots; i
                        // = 3 gives 0.inv() = -1 and ushr 31 = 1, so 7 slots.
                        val slots = 8 - ((i - end).inv() ushr 31)
                        for (j in 0 until slots) {
                            // A low byte below 128 marks an occupied slot, whose key sits at index
                            // group * 8 + slot.
                            if ((mask and 0xffL) < 128L) {
                                (keys[(i shl 3) + j] as GraphicsLayerImpl).unlock()
                            }
                            mask = mask shr 8
                        }
                        // A group shorter than 8 slots is the last one, so the walk ends.
                        if (slots != 8) break
                    }
                    if (i == end) break
                    i++
                }
            }
            observed.clear()
        }
    }

    fun releaseChildLayers() {
        // Skipped while the layer is locked or hasPendingDrawing is false. unlock calls this after
        // each decrement, so the release happens on the unlock that brings lockCount to zero.
        if (hasPendingDrawing && lockCount == 0) {
            val tracker = childLayers
            val single = DependencyTracker.getSingleDependency(tracker)
            if (single != null) {
                single.unlock()
                DependencyTracker.clearSingleDependency(tracker)
            }
            val deps = DependencyTracker.getDependencies(tracker)
            if (deps != null) {
                val keys = deps.elements
                val meta = deps.metadata
                val end = meta.size - 2
                if (end >= 0) {
                    var i = 0
                    // Walks the occupied slots of each metadata group.
                    while (true) {
                        var mask = meta[i]
                        if ((((mask.inv() shl 7) and mask) and 0x8080808080808080uL.toLong()) != -9187201950435737472L) {
                            val slots = 8 - ((i - end).inv() ushr 31)
                            for (j in 0 until slots) {
                                if ((mask and 0xffL) < 128L) {
                                    (keys[(i shl 3) + j] as GraphicsLayerImpl).unlock()
                                }
                                mask = mask shr 8
                            }
                            if (slots != 8) break
                        }
                        if (i == end) break
                        i++
                    }
                }
                deps.clear()
            }
            // The display list is dropped only after every dependency has been unlocked and
            // cleared.
            platformLayer.discardDisplayList()
        }
    }

    fun unlock() {
        lockCount--
        releaseChildLayers()
    }

    fun updateShape(
        cornerRadius: Float,
        topLeft: Long,
        layerSize: Long,
    ) {
        // The values count as unchanged only while no path shape is set. Passing the same offset,
        // size and radius twice with shape null does nothing the second time.
        val same = (
                Offset2.areEqual(
                    this.topLeft,
                    topLeft
                ) &&
                        PackedSize.areEqual(this.layerSize, layerSize) &&
                        this.cornerRadius == cornerRadius &&
                        this.shape == null
                )
        if (!same) {
            cachedOutlineShape = null
            this.shape = null
            isDirty = true
            // With shape cleared, updateOutline takes the rounded-rect branch, which never sets
            // clipRequired, so it is reset here.
            clipRequired = false
            this.topLeft = topLeft
            this.layerSize = layerSize
            this.cornerRadius = cornerRadius
            updateOutline()
        }
    }

    /**
     * Builds lazily and caches the result. A set shape is wrapped as ViewBoundsSource. Otherwise
     * the rect from topLeft and the size (layerSize, else sizeSnapshot) becomes a PathShapeSource
     * round rect when cornerRadius is positive, else a RectBoundsSource. Example: topLeft (10,
     * 20), size 100x50 and radius 8 give a round rect from (10, 20) to (110, 70) with 8x8 corners.
     */
    fun getOutline(): BoundsSource {
        val cached = cachedOutlineShape
        val androidShape = this.shape
        if (cached == null) {
            if (androidShape != null) {
                val fresh = BoundsSource.ViewBoundsSource(androidShape)
                cachedOutlineShape = fresh
                return fresh
            } else {
                var size = Size2.toFloatSize(sizeSnapshot)
                if (layerSize != UNSPECIFIED_SIZE) {
                    size = layerSize
                }
                val left = Offset2.getX(topLeft)
                val top = Offset2.getY(topLeft)
                val right = left + PackedSize.getWidth(size)
                val bottom = top + PackedSize.getHeight(size)
                val radius = cornerRadius
                val newOutline = if (radius > 0.0f) {
                    // The same radius is used for both axes and all four corners.
                    val packed = PackFloats.packFloats(radius, radius)
                    val parsed = PackFloats.packFloats(
                        CornerRadius.getX(packed),
                        CornerRadius.getY(packed)
                    )
                    BoundsSource.PathShapeSource(
                        RoundRect(left, top, right, bottom, parsed, parsed, parsed, parsed)
                    )
                } else {
                    BoundsSource.RectBoundsSource(Rect2(left, top, right, bottom))
                }
                cachedOutlineShape = newOutline
                return newOutline
            }
        }
        return cached
    }

    /**
     * Works only while isDirty. With no clipping and no shadow elevation, the clip and outline are
     * removed. A path shape gets a path outline. Otherwise a rounded rect is built from topLeft
     * and the size, rounded to whole pixels.
     */
    fun updateOutline() {
        if (isDirty) {
            val shape = this.shape
            if (!isClipping && !(platformLayer.getShadowElevation() > 0.0f)) {
                platformLayer.setClip(false)
                platformLayer.setOutline(null, 0L)
            } else if (shape != null) {
                var localBounds = this.boundsRect
                if (localBounds == null) {
                    localBounds = RectF()
                    this.boundsRect = localBounds
                }
                val mayUsePath = shape is Path2
                if (!mayUsePath) {
                    throw UnsupportedOperationException(
                        "Unable to obtain android.graphics.Path"
                    )
                }
                val path = (shape as Path2).path
                path.computeBounds(localBounds, false)
                val currentApi = Build.VERSION.SDK_INT
                // On API 28 and below only convex paths go into the outline. A non-convex path
                // instead empties the outline and sets clipRequired.
                val outline = if (currentApi <= 28 && !shape.isConvex()) {
                    this.outline?.setEmpty()
                    clipRequired = true
                    null
                } else {
                    var holder = this.outline
                    if (holder == null) {
                        holder = Outline()
                        this.outline = holder
                    }
                    // API 30 and up uses OutlineApi.setPath; earlier levels call setConvexPath on
                    // the Android path.
                    if (currentApi >= 30) {
                        OutlineApi.setPath(holder, shape)
                    } else {
                        val p = shape as? Path2
                            ?: throw UnsupportedOperationException(
                                "Unable to obtain android.graphics.Path"
                            )
                        holder.setConvexPath(p.path)
                    }
                    clipRequired = !holder.canClip()
                    holder
                }
                this.shape = shape
                outline?.setAlpha(platformLayer.getAlpha())
                // The outline size is the path's bounds rounded to whole pixels, so 99.6x40.4
                // becomes 100x40.
                platformLayer.setOutline(outline, Size2.of(Math.round(localBounds.width()), Math.round(localBounds.height())))
                // When the outline cannot clip but clipping is wanted, the platform clip is turned
                // off and the display list is discarded.
                if (clipRequired && isClipping) {
                    platformLayer.setClip(false)
                    platformLayer.discardDisplayList()
                } else {
                    platformLayer.setClip(isClipping)
                }
            } else {
                platformLayer.setClip(isClipping)
                var outline = this.outline
                if (outline == null) {
                    outline = Outline()
                    this.outline = outline
                }
                var size = Size2.toFloatSize(sizeSnapshot)
                if (layerSize != UNSPECIFIED_SIZE) {
                    size = layerSize
                }
                // Edges are rounded to ints: topLeft (10.4, 20.6) with size 100x50 gives left 10,
                // top 21, right 110 and bottom 71.
                val left = Math.round(Offset2.getX(topLeft))
                val top = Math.round(Offset2.getY(topLeft))
                val right = Math.round(Offset2.getX(
                    topLeft
                ) + PackedSize.getWidth(size))
                val bottom = Math.round(Offset2.getY(topLeft) + PackedSize.getHeight(
                    size
                ))
                outline.setRoundRect(left, top, right, bottom, cornerRadius)
                outline.setAlpha(platformLayer.getAlpha())
                platformLayer.setOutline(
                    outline,
                    ((Math.round(PackedSize.getWidth(size)).toLong() shl 32) or
                    (Math.round(PackedSize.getHeight(size)).toLong() and 0xffffffffL))
                )
            }
        }

        // Cleared even when nothing was pushed, so later calls skip all work until updateShape
        // marks the outline dirty again.
        isDirty = false
    }
}
