/*
 * Wraps one platform RenderNode, created with the instance, behind the RenderNodeWrapper
 * interface. Property setters pass each value to a helper object for that property, and getters
 * read the node directly. record fills the node's display list by sending a canvas holder's
 * drawing into it, and draw replays that list onto a canvas. hasDisplayList reports whether
 * recorded content exists, and discardDisplayList drops it again.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.ui.node.OwnedLayer

import androidx.compose.ui.graphics.CanvasHolder

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline
import android.graphics.RecordingCanvas
import android.os.Build

class RenderNodeLayer2 : RenderNodeWrapper {
    val renderNode = RenderNodeFactory.create()

    override fun setScaleX(value: Float) {
        ScaleXCompat.set(renderNode, value)
    }

    override fun setScaleY(value: Float) {
        ScaleYCompat.set(renderNode, value)
    }

    override fun setTranslationX(value: Float) {
        TranslationXCompat.set(renderNode, value)
    }

    override fun setTranslationY(value: Float) {
        TranslationYCompat.set(renderNode, value)
    }

    override fun setElevation(value: Float) {
        ElevationCompat.set(renderNode, value)
    }

    override fun setAmbientShadowColor(value: Int) {
        AmbientShadowColorCompat.set(renderNode, value)
    }

    override fun setSpotShadowColor(value: Int) {
        SpotShadowColorCompat.set(renderNode, value)
    }

    override fun setRotationZ(value: Float) {
        RotationZCompat.set(renderNode, value)
    }

    override fun setRotationX(value: Float) {
        RotationXCompat.set(renderNode, value)
    }

    override fun setRotationY(value: Float) {
        RotationYCompat.set(renderNode, value)
    }

    override fun setCameraDistance(value: Float) {
        CameraDistanceCompat.set(renderNode, value)
    }

    override fun setPivotX(value: Float) {
        PivotXCompat.set(renderNode, value)
    }

    override fun setPivotY(value: Float) {
        PivotYCompat.set(renderNode, value)
    }

    override fun setClipToOutline(value: Boolean) {
        ClipToOutlineCompat.set(renderNode, value)
    }

    override fun setClipToBounds(value: Boolean) {
        ClipToBoundsCompat.set(renderNode, value)
    }

    override fun setAlpha(value: Float) {
        AlphaCompat.set(renderNode, value)
    }

    override fun setLayerType(value: Int) {
        val renderNode = this.renderNode
        // Value 1 turns compositing and overlapping rendering on, value 2 turns both off, and any
        // other value, such as 0, turns compositing off and keeps overlapping rendering on.
        if (LayerType.isSame(value, 1)) {
            CompositingLayerOn.set(renderNode)
            OverlappingRenderingOn.set(renderNode)
        } else if (LayerType.isSame(value, 2)) {
            CompositingLayerOff.set(renderNode)
            OverlappingRenderingOff.set(renderNode)
        } else {
            CompositingLayerOff.set(renderNode)
            OverlappingRenderingOn.set(renderNode)
        }
    }

    override fun setOutline(value: Outline) {
        OutlineCompat.set(renderNode, value)
    }

    /**
     * Returns the node's own result, which RenderNode gives as true only when the bounds actually
     * changed.
     */
    override fun setPosition(l: Int, t: Int, r: Int, b: Int): Boolean = renderNode.setPosition(l, t, r, b)

    override fun hasOverlappingRendering(): Boolean = OverlappingRenderingCompat.has(renderNode)

    override fun getLeft(): Int = renderNode.left

    override fun getTop(): Int = renderNode.top

    override fun getRight(): Int = renderNode.right

    override fun getBottom(): Int = renderNode.bottom

    override fun getWidth(): Int = renderNode.width

    override fun getHeight(): Int = renderNode.height

    override fun getAlpha(): Float = renderNode.alpha

    override fun getElevation(): Float = renderNode.elevation

    override fun getClipToOutline(): Boolean = renderNode.clipToOutline

    override fun getMatrix(matrix: Matrix) {
        renderNode.getMatrix(matrix)
    }

    override fun draw(canvas: Canvas) = canvas.drawRenderNode(renderNode)

    override fun offsetLeftAndRight(offset: Int) {
        OffsetLeftAndRightCompat.apply(renderNode, offset)
    }

    override fun offsetTopAndBottom(offset: Int) {
        OffsetTopAndBottomCompat.apply(renderNode, offset)
    }

    override fun record(canvasHolder: CanvasHolder, clipPath: ShapePath?, drawBlock: OwnedLayer.DrawBlock) {
        // Opens the node's display list; everything drawn before endRecording at the end becomes
        // the node's content.
        val canvas: RecordingCanvas = renderNode.beginRecording()
        val androidCanvas = canvasHolder.androidCanvas
        // The holder's inner canvas is swapped for the recording canvas, so drawBlock, which only
        // sees the holder's canvas, draws into the node.
        val previousCanvas = androidCanvas.internalCanvas
        androidCanvas.internalCanvas = canvas
        if (clipPath != null) {
            // The save and the matching restore after drawBlock keep the path clip limited to this
            // recording.
            androidCanvas.save()
            androidCanvas.clipPath(clipPath, 1)
        }
        drawBlock.invoke(androidCanvas)
        if (clipPath != null) {
            androidCanvas.restore()
        }
        // Puts the previous inner canvas back, so later drawing through the holder no longer goes
        // into this node.
        canvasHolder.androidCanvas.internalCanvas = previousCanvas
        renderNode.endRecording()
    }

    override fun hasDisplayList(): Boolean = renderNode.hasDisplayList()

    override fun discardDisplayList() {
        renderNode.discardDisplayList()
    }

    override fun clearRenderEffect() {
        // Render effects are cleared only on API 31 (S) and above; on older versions this does
        // nothing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            RenderNodeUtil.clearRenderNode(renderNode, null)
        }
    }

    /**
     * Reports clipToBounds only; clipping to the outline is not counted here.
     */
    override fun hasClipping(): Boolean = renderNode.clipToBounds
}
