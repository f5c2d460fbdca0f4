/*
 * Implements Compose's OwnedLayer over a RenderNodeWrapper chosen by API level.
 * applyLayerProperties pushes flag-selected layer properties into the node and picks how to
 * invalidate, while resize and move change its bounds. drawLayer has two paths. On a hardware
 * canvas it rebuilds through updateDisplayList and draws the node. On a software canvas it replays
 * drawBlock with the cached matrix, an alpha layer and the outline clip. isDirty stops repeat
 * invalidations until a rebuild or software draw clears it. matrixCache must be invalidated after
 * any transform input changes.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.node.OwnedLayer

import androidx.compose.ui.unit.IntOffset

import android.graphics.Matrix
import android.os.Build
import androidx.compose.ui.node.`r$g`
import androidx.compose.ui.platform.AndroidComposeView

class RenderNodeWrapper2(
    @JvmField val ownerView: AndroidComposeView,
    @JvmField var drawBlock: `r$g`?,
    @JvmField var onDrawCallback: DrawCallback?,
) : OwnedLayer {
    /**
     * True from an invalidation until the next display-list rebuild or software draw. Only
     * setDirty writes it, so ownerView always hears of the change.
     */
    @JvmField
    var isDirty = false

    /**
     * Set by destroy and cleared by reuse. While it is set, the branches that mark the layer dirty
     * skip both ownerView.invalidate and setDirty(true).
     */
    @JvmField
    var isDestroyed = false

    @JvmField
    var lastChangedFlags: Int = 0

    /**
     * Copied from layerBlock.A when bit 0x1000 is set, and reset by reuse. The pivots come from
     * TransformOrigin.b and TransformOrigin.c of this value, scaled by the node's width and
     * height.
     */
    @JvmField
    var transformOrigin: Long = androidx.compose.ui.graphics.TransformOrigin.b

    /**
     * Records whether the last hardware draw enabled Z because elevation was positive. While
     * false, applyLayerProperties calls onDrawCallback whenever the node's elevation is above
     * zero.
     */
    @JvmField
    var isHwDrawing = false

    /**
     * Tracks the shape outline and clip path. Its clipEnabled, combined with the layer's own clip
     * setting, decides whether clipping is done by hand instead of by the node.
     */
    @JvmField
    val outlineResolver = OutlineClipper()

    /**
     * Caches the node's matrix and its inverse, filled through GET_MATRIX. Both stay stale until
     * invalidate is called.
     */
    @JvmField
    val matrixCache = TransformCache(GET_MATRIX)

    @JvmField
    var tmpPaint: PaintAdapter? = null

    @JvmField
    val tmpPath = SharedStore()

    @JvmField
    val renderNode: RenderNodeWrapper = if (Build.VERSION.SDK_INT >= 29) {
        RenderNodeLayer2()
    } else {
        RenderNodeLayer(ownerView)
    }

    init {
        renderNode.hasDisplayList()
        renderNode.setClipToOutline(false)
    }

    override fun copyMatrixTo(matrix: FloatArray) {
        matrix.copyFrom(matrixCache.getTransform(renderNode))
    }

    /**
     * When matrixCache returns a null inverse, the rect is cleared rather than keeping its
     * untransformed coordinates, so callers get an empty rect.
     */
    override fun transformBounds(rect: MutableRect, inverse: Boolean) {
        if (inverse) {
            val inverseTransform = matrixCache.getInverse(renderNode)
            if (inverseTransform != null) {
                inverseTransform.mapRect(rect)
            } else {
                rect.clear()
            }
        } else {
            matrixCache.getTransform(renderNode).mapRect(rect)
        }
    }

    /**
     * Releases the draw callbacks, marks the layer as destroyed and hands it back to the owner view.
     */
    override fun destroy() {
        if (renderNode.isOpaque()) renderNode.discardDisplayList()

        drawBlock = null
        onDrawCallback = null
        isDestroyed = true
        setDirty(false)
        ownerView.O = true
        ownerView.H(this)
    }

    /**
     * Resets a destroyed layer for new draw lambdas: dirty, destroyed and the hardware-Z flag are
     * cleared, and the origin goes back to TransformOrigin.b. Node properties and lastChangedFlags
     * keep their old values.
     */
    override fun reuse(
        drawBlock: `r$g`,
        onDrawCallback: DrawCallback?
    ) {
        setDirty(false)
        isDestroyed = false
        isHwDrawing = false
        this.transformOrigin = androidx.compose.ui.graphics.TransformOrigin.b
        this.drawBlock = drawBlock
        this.onDrawCallback = onDrawCallback
    }

    /**
     * With hasClipping, the test uses half-open bounds: on a 100 by 50 node, (99.5, 10) is inside
     * and (100, 10) is outside. Otherwise hasOverlappingRendering defers to the outline, and with
     * neither, every position counts as inside.
     */
    override fun isInLayer(position: Offset): Boolean {
        val x = position.x
        val y = position.y
        return if (renderNode.hasClipping()) {
            0.0f <= x && x < renderNode.width && 0.0f <= y && y < renderNode.height
        } else if (renderNode.hasOverlappingRendering()) {
            outlineResolver.isInOutline(position)
        } else {
            true
        }
    }

    // The flag bits of the layer scope select which properties are pushed to the render node.
    override fun applyLayerProperties(layerBlock: androidx.compose.ui.graphics.b) {
        // Last call's flags are ORed in, so each change is pushed twice. Example: last 0x1 and now
        // 0x2 applies both scaleX and scaleY.
        val maybeChangedFlags = layerBlock.a or lastChangedFlags
        if (maybeChangedFlags and 0x1000 != 0) {
            transformOrigin = layerBlock.A
        }
        // Read before updateClip changes outlineResolver, so the comparison below can see manual
        // clipping switch on or off.
        val wasClippingManually = renderNode.hasOverlappingRendering() && outlineResolver.clipEnabled
        // Only non-rectangular shapes clip through the outline. A RectangleShape with clipping on
        // uses setClipToBounds instead, so the two setters never both receive true.
        val clipEnabled = layerBlock.C && layerBlock.B !== RectangleShape
        if (maybeChangedFlags and 0x1 != 0) {
            renderNode.setScaleX(layerBlock.b)
        }
        if (maybeChangedFlags and 0x2 != 0) {
            renderNode.setScaleY(layerBlock.c)
        }
        if (maybeChangedFlags and 0x4 != 0) {
            renderNode.setAlpha(layerBlock.d)
        }
        if (maybeChangedFlags and 0x8 != 0) {
            renderNode.setTranslationX(layerBlock.r)
        }
        if (maybeChangedFlags and 0x10 != 0) {
            renderNode.setTranslationY(layerBlock.s)
        }
        if (maybeChangedFlags and 0x20 != 0) {
            renderNode.setElevation(layerBlock.t)
        }
        if (maybeChangedFlags and 0x40 != 0) {
            renderNode.setAmbientShadowColor(layerBlock.u.i())
        }
        if (maybeChangedFlags and 0x80 != 0) {
            renderNode.setSpotShadowColor(layerBlock.v.i())
        }
        if (maybeChangedFlags and 0x400 != 0) {
            renderNode.setRotationZ(layerBlock.y)
        }
        if (maybeChangedFlags and 0x100 != 0) {
            renderNode.setRotationX(layerBlock.w)
        }
        if (maybeChangedFlags and 0x200 != 0) {
            renderNode.setRotationY(layerBlock.x)
        }
        if (maybeChangedFlags and 0x800 != 0) {
            renderNode.setCameraDistance(layerBlock.z)
        }
        if (maybeChangedFlags and 0x1000 != 0) {
            renderNode.setPivotX(androidx.compose.ui.graphics.TransformOrigin.b(transformOrigin) * renderNode.width)
            renderNode.setPivotY(androidx.compose.ui.graphics.TransformOrigin.c(transformOrigin) * renderNode.height)
        }
        // Mask 0x6000 covers bits 0x2000 and 0x4000, and either one re-applies both clip settings.
        val shapeChanged = maybeChangedFlags and 0x6000 != 0
        if (shapeChanged) {
            renderNode.setClipToBounds(layerBlock.C && layerBlock.B === RectangleShape)
            renderNode.setClipToOutline(clipEnabled)
        }
        if (maybeChangedFlags and 0x20000 != 0) {
            renderNode.discardDisplayList()
        }
        if (maybeChangedFlags and 0x8000 != 0) {
            renderNode.setLayerType(layerBlock.D)
        }
        // updateClip runs on every call whatever flags are set. Its result serves below as the
        // shape-change signal.
        val shapeChangeResult = outlineResolver.updateClip(
            layerBlock.H,
            layerBlock.d,
            clipEnabled,
            layerBlock.t,
            layerBlock.E
        )
        if (outlineResolver.isDirty) {
            renderNode.setOutline(outlineResolver.getOutline())
        }
        val isClippingManually = clipEnabled && outlineResolver.clipEnabled

        // A redraw that marks the layer dirty is needed when manual clipping switches on or off,
        // or when its shape changes while it is on, because that clip is applied while drawing.
        // Otherwise only the parent is invalidated on API 26 and up, and the whole owner view
        // below that.
        if (wasClippingManually != isClippingManually ||
            (isClippingManually && shapeChangeResult)
        ) {
            if (!isDirty && !isDestroyed) {
                ownerView.invalidate()
                setDirty(true)
            }
        } else if (Build.VERSION.SDK_INT >= 26) {
            ParentInvalidator.invalidateParent(ownerView)
        } else {
            ownerView.invalidate()
        }

        if (!isHwDrawing && renderNode.getElevation() > 0f) {
            this.onDrawCallback?.invoke()
        }

        // 0x1f1b covers scale X and Y (0x1, 0x2), translation (0x8, 0x10), the three rotations
        // (0x100 to 0x400), camera distance (0x800) and origin (0x1000). Alpha, elevation and
        // shadow colours leave the matrix alone, so they skip this step.
        if (maybeChangedFlags and 0x1f1b != 0) {
            matrixCache.invalidate()
        }

        this.lastChangedFlags = layerBlock.a
    }

    /**
     * Pivots are recomputed from the new size on every call. The outline, dirty mark and matrix
     * are refreshed only when setPosition reports changed bounds; left and top stay put while
     * right and bottom move.
     */
    override fun resize(size: IntSize) {
        val width = size.width
        val height = size.height
        renderNode.setPivotX(androidx.compose.ui.graphics.TransformOrigin.b(transformOrigin) * width)
        renderNode.setPivotY(androidx.compose.ui.graphics.TransformOrigin.c(transformOrigin) * height)
        if (renderNode.setPosition(
                renderNode.left, renderNode.top, renderNode.left + width, renderNode.top + height
            )
        ) {
            renderNode.setOutline(outlineResolver.getOutline())
            if (!isDirty && !isDestroyed) {
                ownerView.invalidate()
                setDirty(true)
            }
            matrixCache.invalidate()
        }
    }

    override fun drawLayer(canvas: DrawingCanvas, parentLayer: FloatSink?) {
        val androidCanvas = canvas.nativeCanvas
        if (androidCanvas.isHardwareAccelerated) {
            updateDisplayList()
            isHwDrawing = renderNode.getElevation() > 0f
            if (isHwDrawing) {
                canvas.enableZ()
            }
            renderNode.draw(androidCanvas)
            if (isHwDrawing) {
                canvas.disableZ()
            }
        } else {
            val left = renderNode.left
            val top = renderNode.top
            val right = renderNode.right
            val bottom = renderNode.bottom
            // Below full alpha, the content is drawn into a saveLayer carrying the node's alpha,
            // so overlapping draws fade together. Either saveLayer or save is balanced by the
            // single restore below.
            if (renderNode.getAlpha() < 1f) {
                var paintAdapter = tmpPaint
                if (paintAdapter == null) {
                    paintAdapter = createPaint()
                    tmpPaint = paintAdapter
                }
                paintAdapter.setNativeAlpha(renderNode.getAlpha())
                androidCanvas.saveLayer(
                    left.toFloat(),
                    top.toFloat(),
                    right.toFloat(),
                    bottom.toFloat(),
                    paintAdapter.frameworkPaint
                )
            } else {
                canvas.save()
            }
            // The translate comes first and then the cached transform, so the node's matrix
            // applies in its local coordinates.
            canvas.translate(left.toFloat(), top.toFloat())
            canvas.concat(matrixCache.getTransform(renderNode))
            if (renderNode.hasOverlappingRendering() || renderNode.hasClipping()) {
                outlineResolver.applyTo(canvas)
            }
            drawBlock?.invoke(canvas, null)
            canvas.restore()
            setDirty(false)
        }
    }

    override fun updateDisplayList() {
        // Rebuilds when the layer is dirty or isOpaque is false. The clip path is refreshed and
        // passed only under manual clipping, and is null otherwise. With no drawBlock nothing is
        // recorded, yet the flag is still cleared.
        if (isDirty || !renderNode.isOpaque()) {
            val clipPath = if (renderNode.hasOverlappingRendering() && outlineResolver.clipEnabled) {
                outlineResolver.updateOutline()
                outlineResolver.clipPath
            } else null

            val drawBlock = drawBlock
            if (drawBlock != null) {
                renderNode.drawDisplayList(tmpPath, clipPath) {
                    drawBlock(this, null)
                }
            }
            setDirty(false)
        }
    }

    override fun mapOffset(inverse: Boolean, position: Offset): Offset {
        return if (inverse) {
            val inverseTransform = matrixCache.getInverse(renderNode)
            if (inverseTransform != null) {
                inverseTransform.map(position)
            } else {
                Offset.Infinite
            }
        } else {
            matrixCache.getTransform(renderNode).map(position)
        }
    }

    override fun move(position: IntOffset) {
        val oldLeft = renderNode.left
        val oldTop = renderNode.top
        val left = position.x
        val top = position.y
        // Each axis shifts by its delta only if it changed. Moving left from 10 to 25 calls
        // offsetLeftAndRight(15) and leaves the vertical bounds alone.
        if (oldLeft != left || oldTop != top) {
            if (oldLeft != left) renderNode.offsetLeftAndRight(left - oldLeft)
            if (oldTop != top) renderNode.offsetTopAndBottom(top - oldTop)
            if (Build.VERSION.SDK_INT >= 26) {
                ParentInvalidator.invalidateParent(ownerView)
            } else {
                ownerView.invalidate()
            }
            matrixCache.invalidate()
        }
    }

    override fun invalidate() {
        if (!isDirty && !isDestroyed) {
            ownerView.invalidate()
            setDirty(true)
        }
    }

    override fun copyInverseMatrixTo(matrix: FloatArray) {
        val inverseTransform = matrixCache.getInverse(renderNode)
        // Without an inverse, the destination array keeps its previous contents.
        if (inverseTransform != null) {
            matrix.copyFrom(inverseTransform)
        }
    }

    /**
     * Updates the dirty flag and notifies the owner view, but only when the value changes.
     */
    fun setDirty(value: Boolean) {
        if (value != isDirty) {
            isDirty = value
            ownerView.x(this, value)
        }
    }

    companion object {
        /**
         * Shared lambda handed to the transform cache to fill a matrix from a render node.
         */
        @JvmField
        val GET_MATRIX: (RenderNodeWrapper, Matrix) -> Unit = { renderNode, matrix ->
            renderNode.getMatrix(matrix)
        }
    }
}
