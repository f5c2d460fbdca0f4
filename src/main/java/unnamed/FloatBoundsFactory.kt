/*
 * Holds shared one- to four-dimensional vectors filled with positive or negative infinity, and
 * builds Float animatables with a fixed visibility threshold.
 */
package unnamed

import androidx.compose.animation.core.VectorConverter

internal object FloatBoundsFactory {

    /**
     * These vectors are created once, when the object is first used, and are then shared by every
     * reader.
     */
    @JvmField
    val posInfinityVector1 = createVector1(Float.POSITIVE_INFINITY)
    @JvmField
    val posInfinityVector2 =
        createVector2(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val posInfinityVector3 =
        createVector3(Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY, Float.POSITIVE_INFINITY)
    @JvmField
    val posInfinityVector4 = createVector4(
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY,
        Float.POSITIVE_INFINITY
    )
    @JvmField
    val negInfinityVector1 = createVector1(Float.NEGATIVE_INFINITY)
    @JvmField
    val negInfinityVector2 =
        createVector2(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val negInfinityVector3 =
        createVector3(Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY, Float.NEGATIVE_INFINITY)
    @JvmField
    val negInfinityVector4 = createVector4(
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY,
        Float.NEGATIVE_INFINITY
    )

    /**
     * Each call returns a new AnimatableState from the given start value, using
     * Float.VectorConverter and a visibility threshold of 0.01; NestedScrollModifier remembers one
     * that starts at 0.
     */
    @JvmStatic
    fun createAnimatable(initialValue: Float) = AnimatableState(
        initialValue = initialValue,
        typeConverter = Float.Companion.VectorConverter,
        visibilityThreshold = 0.01f
    )
}
