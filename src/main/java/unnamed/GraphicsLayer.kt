/*
 * Defines the contract for a drawing layer. Read-only properties expose its transform, alpha,
 * blend mode, shadow, size and position, and most of them have a matching setter. record takes a
 * density, a layout direction, a layer handle and a draw block, draw renders the layer to a
 * canvas, and discard and release end its use.
 */
package unnamed

import android.graphics.Matrix
import android.graphics.Outline

interface LayerRenderer {
	val alpha: Float
	val blendMode: Int
	val rotationX: Float
	val rotationY: Float
	val rotationZ: Float
	val shadowElevation: Float
	val scaleX: Float
	val scaleY: Float
	val translationX: Float
	val translationY: Float
	val cameraDistance: Float
	val compositingStrategy: Int
	val matrix: Matrix
	val layerSize: Long
	val topLeft: Long
	val isReleased: Boolean
	fun record(density: LayerDensity, layoutDirection: LayerDirection, layer: LayerHandle, block: LayerDrawBlock)
	fun discard()
	fun release()
	fun setAlpha(value: Float)
	fun setBlendMode(value: Int)
	fun setScaleX(value: Float)
	fun setScaleY(value: Float)
	fun setTranslationX(value: Float)
	fun setTranslationY(value: Float)
	fun setRotationX(value: Float)
	fun setRotationY(value: Float)
	fun setRotationZ(value: Float)
	fun setShadowElevation(value: Float)
	fun setCameraDistance(value: Float)
	fun setClip(value: Boolean)
	fun setPivotOffset(value: Long)
	fun setOutline(outline: Outline?, size: Long)
	fun draw(canvas: LayerCanvas)
	fun setLayerSize(value: Long)
	fun setTopLeft(value: Long)
	fun setSize(position: Long, width: Int, height: Int)

	companion object {
		// Shared default draw block, which is the LayerDefaultsLambda singleton.
		val defaultDrawBlock: (LayerDrawScope) -> Unit = LayerDefaultsLambda
	}
}
