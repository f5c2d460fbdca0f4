/*
 * A spring animation spec carrying a damping ratio, a stiffness and an optional visibility
 * threshold, compared by value so equal specs are interchangeable as keys. vectorize hands the
 * same values to Compose's VectorizedSpringSpec.
 */
package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.TwoWayConverter
import androidx.compose.animation.core.VectorizedFiniteAnimationSpec
import androidx.compose.animation.core.VectorizedSpringSpec

class SpringSpec<T>(
    val dampingRatio: Float = Spring.DampingRatioNoBouncy,
    val stiffness: Float = Spring.StiffnessMedium,
    val visibilityThreshold: T? = null
) : AnimationSpec<T> {
    override fun <V : AnimationVector> vectorize(
        converter: TwoWayConverter<T, V>
    ): VectorizedFiniteAnimationSpec<V> = VectorizedSpringSpec(
        dampingRatio = dampingRatio,
        stiffness = stiffness,
        visibilityThreshold = visibilityThreshold?.let { converter.convertToVector(it) }
    )

    override fun equals(other: Any?): Boolean =
        other is SpringSpec<*> && other.dampingRatio == dampingRatio && other.stiffness == stiffness &&
            other.visibilityThreshold == visibilityThreshold

    override fun hashCode(): Int {
        // Combines as (threshold·31 + damping)·31 + stiffness, treating a null threshold as 0.
        val thresholdHash = (visibilityThreshold?.hashCode() ?: 0) * 31
        val dampingHash = (dampingRatio.hashCode() + thresholdHash) * 31
        return stiffness.hashCode() + dampingHash
    }
}

/** The default spring (no bounce, medium stiffness): the animations' default spec (AnimationKt2's animateFloatTo / animateDecay). */
fun <T> springSpec(): SpringSpec<T> = SpringSpec()
