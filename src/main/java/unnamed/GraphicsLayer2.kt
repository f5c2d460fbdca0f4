/*
 * Defines a layer whose drawing properties are each set by their own setter. It also reads a size
 * and can be reset. It inherits density conversions from DensityConversions.
 */
package unnamed

interface GraphicsLayer2 : DensityConversions {
    fun reset()

    /**
     * The size is held in a single Long, not in separate width and height values.
     */
    val size: Long

    fun setCameraDistance(cameraDistance: Float)

    fun setPivotOffset(pivotOffset: Long)

    fun setScaleX(scaleX: Float)

    fun setScaleY(scaleY: Float)

    fun setAlpha(alpha: Float)

    fun setCompositingStrategy(compositingStrategy: Int)

    fun setShadowElevation(shadowElevation: Float)

    fun setAmbientShadowColor(ambientShadowColor: Long)

    fun setSpotShadowColor(spotShadowColor: Long)

    fun setTranslationX(translationX: Float)

    fun setTranslationY(translationY: Float)

    fun setRotationX(rotationX: Float)

    fun setRotationY(rotationY: Float)

    fun setRotationZ(rotationZ: Float)

    fun setRenderEffect(renderEffect: AnimationSpecFactory?)

    fun setClip(clip: Boolean)
}
