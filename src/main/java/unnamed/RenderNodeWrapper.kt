/*
 * Interface over a render node's properties and drawing: setters and some getters for alpha,
 * translation, rotation, scale, camera distance, pivot, clipping, outline, elevation, shadow
 * color, layer type and layout direction, plus bounds, offsets, display list handling, recording
 * and drawing onto a Canvas.
 */
package unnamed

import android.graphics.Canvas
import android.graphics.Matrix
import android.graphics.Outline

interface RenderNodeWrapper {
    fun setAlpha(value: Float)
    fun getAlpha(): Float

    fun setTranslationX(value: Float)
    fun setTranslationY(value: Float)

    fun setRotationX(value: Float)
    fun setRotationY(value: Float)
    fun setRotationZ(value: Float)

    fun setScaleX(value: Float)
    fun setScaleY(value: Float)

    fun setCameraDistance(value: Float)
    fun getCameraDistance(): Float

    fun setPivotX(value: Float)
    fun setPivotY(value: Float)

    fun setClipToOutline(value: Boolean)
    fun setClipToBounds(value: Boolean)

    fun getWidth(): Int
    fun getHeight(): Int
    fun offsetTopAndBottom(offset: Int)
    fun offsetLeftAndRight(offset: Int)

    fun setPosition(left: Int, top: Int, right: Int, bottom: Int): Boolean

    fun setLayerType(value: Int)
    fun setLayoutDirection(value: Int)
    fun discardDisplayList()

    fun setOutline(outline: Outline?)

    fun getTop(): Int
    fun getBottom(): Int

    fun getLeft(): Int

    fun endRecording()
    fun getBaseline(): Int

    fun setAnimationMatrix(matrix: Matrix?)
    fun setElevation(value: Float)

    fun setAmbientShadowColor(value: Int)

    /**
     * Takes a SharedStore, a ShapeScope and a DrawBlockWrapper; the only member that is handed a
     * block to draw with.
     */
    fun drawInto(shared: SharedStore, shape: ShapeScope, block: DrawBlockWrapper)

    fun hasOverlappingRendering(): Boolean
    fun hasDisplayList(): Boolean
    fun isOpaque(): Boolean
    fun hasClipping(): Boolean
    fun draw(canvas: Canvas)
}
