/*
 * Animates the size a layout node reports while its child changes size. The lookahead pass caches
 * its constraints and records the child's measured size as the target. The main pass measures the
 * child with those constraints, then either creates an Animatable on first use or launches
 * AnimateSizeCoroutine when the target moves, and reports the animated size clamped to the
 * constraints. The child is placed inside that box by alignment. onReset forgets the lookahead
 * state and onDetach drops the animation.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.c
import androidx.compose.animation.core.Animatable
import androidx.compose.ui.unit.Constraints
import androidx.compose.animation.core.FiniteAnimationSpec
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.MeasureScope
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.layout.PlacementScope
import androidx.lifecycle.coroutineScope

class AnimatedSizeNode3(
    var sizeAnimationSpec: FiniteAnimationSpec<IntSize>,
    var alignment: Alignment,
    var onSizeChanged: ((IntSize, IntSize) -> Unit)?
) : PassThroughLayoutNode(0) {
    /**
     * Null until the first main-pass measure creates an AnimData; onDetach sets it back to null,
     * so the next measure starts a fresh Animatable at the current target.
     */
    val animDataState: MutableState<AnimData?> = SnapshotStates.mutableStateOf(null)
    /**
     * Packed size from the last lookahead measure; while it equals c.a, the main pass uses its own
     * measured size as the target.
     */
    var targetSize: Long = c.a

    var sizeIsSet = false // Flag to indicate if lookahead constraints have been cached
    var cachedSize: Long = Constraints.create(0, 0, 15) // Cached constraints for when lookahead is active

    class AnimData(
        val anim: Animatable<IntSize, AnimationVector2D>,
        var startSize: Long
    ) {
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is AnimData) return false

            if (anim != other.anim) return false
            if (!IntSize.isEqual(startSize, other.startSize)) return false

            return true
        }

        override fun hashCode(): Int {
            var result = anim.hashCode()
            result = 31 * result + startSize.hashCode()
            return result
        }

        override fun toString(): String {
            return "AnimData(anim=$anim, startSize=${IntSize.describe(startSize)})"
        }
    }

    override fun MeasureScope.measure(measurable: Measurable, constraints: Long): MeasureResult {
        val placeable: Placeable

        // Once lookahead constraints are cached, the main pass measures the child with them
        // whatever constraints it receives, so the child is measured as in lookahead.
        if (isLookingAhead) {
            cachedSize = constraints
            sizeIsSet = true
            placeable = measurable.measure(constraints)
        } else {
            placeable = measurable.measure(if (sizeIsSet) cachedSize else constraints)
        }

        val measuredSize = IntSizes.pack(placeable.width, placeable.height)
        val sizeUpdateRequested: Long
        if (isLookingAhead) {
            targetSize = measuredSize
            sizeUpdateRequested = measuredSize
        } else {
            val initialTargetSize = if (!IntSize.isEqual(targetSize, c.a)) {
                targetSize
            } else {
                measuredSize
            }
            var anim = animDataState.value
            if (anim != null) {
                val animatable = anim.anim
                // The animation has stopped at a size other than the requested one
                val idleAtOtherSize = !(IntSize.isEqual(initialTargetSize, animatable.value.packedValue) ||
                    animatable.isRunningState.value)
                // Starts a new animation when the target differs from the animatable's target, or
                // when it has stopped at another size; startSize records the value it resumes
                // from.
                if (!IntSize.isEqual(initialTargetSize, animatable.targetValueState.value.packedValue) || idleAtOtherSize) {
                    anim.startSize = animatable.value.packedValue
                    CoroutineBuilders.launch(
                        coroutineScope,
                        null,
                        null,
                        AnimateSizeCoroutine(anim, initialTargetSize, this@AnimatedSizeNode3, null),
                        3
                    )
                }
            } else {
                anim = AnimData(
                    Animatable(
                        IntSize(initialTargetSize),
                        VectorConverters.intSizeConverter,
                        IntSize(IntSizes.pack(1, 1)),
                        8
                    ),
                    initialTargetSize
                )
            }
            animDataState.value = anim
            // The node reports the animated value clamped to the constraints, not the child's
            // measured size.
            sizeUpdateRequested = Constraints.constrain(constraints, anim.anim.value.packedValue)
        }
        // Width sits in the high 32 bits and height in the low 32: a packed value of (100 shl 32)
        // or 50 gives width 100 and height 50.
        val width = (sizeUpdateRequested shr 32).toInt()
        val height = (sizeUpdateRequested and 0xffffffffL).toInt()
        return MeasureScopes.layout(this, width, height) { placementScope: Placeable.PlacementScope ->
            val alignedPosition = alignment.align(measuredSize, IntSizes.pack(width, height), layoutDirection)
            Placeable.PlacementScope.place(placementScope, placeable, alignedPosition)
        }
    }

    override fun onReset() {
        targetSize = c.a
        sizeIsSet = false
    }

    override fun onDetach() {
        animDataState.value = null
    }
}
