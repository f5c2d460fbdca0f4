/*
 * Wraps an Android framework RenderNode as a drawing layer for an AndroidComposeView. Bounds are
 * kept in local fields and mirrored into the node, and the transform and shadow setters forward to
 * the node. record() replays a draw block into the node's display list, and drawInto draws the
 * recorded node into a DisplayListCanvas. The recording canvas is sized from width and height, so
 * setPosition must come before record. Shadow colours apply only on API 28 and later, and display
 * lists are dropped through a different helper before API 24.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE", "EXPOSED_FUNCTION_RETURN_TYPE")

package unnamed

import androidx.compose.ui.graphics.CanvasHolder

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.os.Build
import android.view.DisplayListCanvas
import android.view.RenderNode
import android.view.View
import androidx.compose.ui.platform.AndroidComposeView

internal class RenderNodeLayer(view: AndroidComposeView) : RenderNodeWrapper {
    companion object {
        /**
         * Shared by every instance, so the warm-up in init runs for the first layer and is skipped
         * after that.
         */
        private var needsGlobalSetup = true
    }

    /**
     * The layer's drawing state lives in this node, which is created for the owning view.
     */
    private val renderNode: RenderNode = RenderNode.create("Compose", view)

    /**
     * The cached bounds let width and height be computed without asking the node; they change only
     * through setPosition and the two offset methods.
     */
    override var left = 0
        private set
    override var top = 0
        private set
    override var right = 0
        private set
    override var bottom = 0
        private set

    /**
     * The backing field keeps the last value set, because the node is never read back for it.
     */
    override var clipToBounds: Boolean = false
        set(value) {
            field = value
            renderNode.setClipToBounds(value)
        }

    // Touches every render node property once, only for the first layer created
    init {
        if (needsGlobalSetup) {
            renderNode.setScaleX(renderNode.getScaleX())
            renderNode.setScaleY(renderNode.getScaleY())
            renderNode.setTranslationX(renderNode.getTranslationX())
            renderNode.setTranslationY(renderNode.getTranslationY())
            renderNode.setElevation(renderNode.getElevation())
            renderNode.setRotation(renderNode.getRotation())
            renderNode.setRotationX(renderNode.getRotationX())
            renderNode.setRotationY(renderNode.getRotationY())
            renderNode.setCameraDistance(renderNode.getCameraDistance())
            renderNode.setPivotX(renderNode.getPivotX())
            renderNode.setPivotY(renderNode.getPivotY())
            renderNode.setClipToOutline(renderNode.getClipToOutline())
            renderNode.setClipToBounds(false)
            renderNode.setAlpha(renderNode.getAlpha())
            renderNode.isValid()
            renderNode.setLeftTopRightBottom(0, 0, 0, 0)
            renderNode.offsetLeftAndRight(0)
            renderNode.offsetTopAndBottom(0)
            val sdkInt = Build.VERSION.SDK_INT
            if (sdkInt >= 28) {
                ShadowColorAccessor.setAmbientColor(renderNode, ShadowColorAccessor.getAmbientColor(renderNode))
                ShadowColorAccessor.setSpotColor(renderNode, ShadowColorAccessor.getSpotColor(renderNode))
            }
            // Also exercises the display-list drop path, choosing the helper by API level in the
            // same way as discardDisplayList.
            if (sdkInt >= 24) {
                RenderNodeDiscarder.discardDisplayList(renderNode)
            } else {
                RenderNodeReleaser.releaseDisplayList(renderNode)
            }
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(renderNode.hasOverlappingRendering())
            // The flag is cleared only after every call above has returned; if one throws, the
            // next layer runs the warm-up again.
            needsGlobalSetup = false
        }
    }

    /**
     * Example: setPosition(10, 20, 110, 70) gives width 100 and height 50.
     */
    override val width: Int
        get() = right - left

    override val height: Int
        get() = bottom - top

    override var alpha: Float
        get() = renderNode.getAlpha()
        set(value) {
            renderNode.setAlpha(value)
        }

    override var elevation: Float
        get() = renderNode.getElevation()
        set(value) {
            renderNode.setElevation(value)
        }

    override var clipToOutline: Boolean
        get() = renderNode.getClipToOutline()
        set(value) {
            renderNode.setClipToOutline(value)
        }

    override fun setPivotX(value: Float) {
        renderNode.setPivotX(value)
    }

    override fun setPivotY(value: Float) {
        renderNode.setPivotY(value)
    }

    /**
     * Returns the node's own result; the cached fields are updated even when it returns false.
     */
    override fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean {
        this.left = left
        this.top = top
        this.right = right
        this.bottom = bottom
        return renderNode.setLeftTopRightBottom(left, top, right, bottom)
    }

    override fun offsetTopAndBottom(offset: Int) {
        // Both edges shift, so the height is unchanged; with offset 5, top 20 and bottom 70 become
        // 25 and 75.
        top += offset
        bottom += offset
        renderNode.offsetTopAndBottom(offset)
    }

    override fun offsetLeftAndRight(offset: Int) {
        left += offset
        right += offset
        renderNode.offsetLeftAndRight(offset)
    }

    override fun setOutline(outline: Outline?) {
        renderNode.setOutline(outline)
    }

    override fun enableOverlappingRendering(): Boolean = renderNode.setHasOverlappingRendering(true)

    override fun record(
        canvasHolder: CanvasHolder,
        clipPath: GraphicsPath?,
        drawBlock: OwnedDrawLayer.DrawBlock,
    ) {
        // A layer of 0 by 0 records into a 0 by 0 canvas.
        val canvas = renderNode.start(width, height)
        // The holder's shared canvas is pointed at the node's recording canvas for the duration,
        // so draw code written against the holder records into this node.
        val previousCanvas = canvasHolder.androidCanvas.internalCanvas
        canvasHolder.androidCanvas.internalCanvas = canvas

        val androidCanvas = canvasHolder.androidCanvas
        // The save and restore pair keeps the clip from reaching later use of the holder's canvas.
        if (clipPath != null) {
            androidCanvas.save()
            androidCanvas.clipPath(clipPath)
        }
        drawBlock.invoke(androidCanvas)
        if (clipPath != null) {
            androidCanvas.restore()
        }
        canvasHolder.androidCanvas.internalCanvas = previousCanvas

        // end receives the same canvas that start returned, after the holder has its previous
        // canvas back.
        renderNode.end(canvas)
    }

    override fun setAmbientShadowColor(color: Int) {
        // Below API 28, the colour is ignored.
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorAccessor.setAmbientColor(renderNode, color)
        }
    }

    override fun setSpotShadowColor(color: Int) {
        if (Build.VERSION.SDK_INT >= 28) {
            ShadowColorAccessor.setSpotColor(renderNode, color)
        }
    }

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    override fun setRotationY(value: Float) {
        renderNode.setRotationY(value)
    }

    override fun applyRenderEffect() {
        // no-op on this render node
    }

    override fun setRotationZ(value: Float) {
        // The Z rotation maps to the node's plain rotation property.
        renderNode.setRotation(value)
    }

    override fun setTranslationY(value: Float) {
        renderNode.setTranslationY(value)
    }

    override fun setScaleY(value: Float) {
        renderNode.setScaleY(value)
    }

    override fun setScaleX(value: Float) {
        renderNode.setScaleX(value)
    }

    override fun setTranslationX(value: Float) {
        renderNode.setTranslationX(value)
    }

    override fun setCameraDistance(value: Float) {
        // The node receives the value with its sign flipped.
        renderNode.setCameraDistance(-value)
    }

    override fun setRotationX(value: Float) {
        renderNode.setRotationX(value)
    }

    override fun discardDisplayList() {
        if (Build.VERSION.SDK_INT >= 24) {
            RenderNodeDiscarder.discardDisplayList(renderNode)
        } else {
            RenderNodeReleaser.releaseDisplayList(renderNode)
        }
    }

    override fun setCompositingStrategy(compositingStrategy: Int) {
        // Strategy 1 forces a hardware layer with overlapping rendering, 2 uses no layer and turns
        // overlapping off, and any other value uses no layer with overlapping on.
        if (CompositingModes.areEqual(compositingStrategy, 1)) {
            renderNode.setLayerType(View.LAYER_TYPE_HARDWARE)
            renderNode.setHasOverlappingRendering(true)
        } else if (CompositingModes.areEqual(compositingStrategy, 2)) {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(false)
        } else {
            renderNode.setLayerType(View.LAYER_TYPE_NONE)
            renderNode.setHasOverlappingRendering(true)
        }
    }

    /**
     * A node counts as having a display list whenever it reports itself valid.
     */
    override fun hasDisplayList(): Boolean = renderNode.isValid()

    /**
     * The cast throws ClassCastException for any canvas that is not a DisplayListCanvas.
     */
    override fun drawInto(canvas: Canvas) {
        (canvas as DisplayListCanvas).drawRenderNode(renderNode)
    }
}
