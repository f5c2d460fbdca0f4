@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "INVISIBLE_SETTER")

package unnamed

import androidx.compose.animation.core.AnimationSpec
import kotlinx.coroutines.flow.FlowCollector
import kotlin.math.abs
import androidx.compose.animation.core.animate

class AnchorSnapHandler<T>(
    val anchorValue: T, val anchors: AnchorSet<T>, val velocity: AnimationSpec<Float>
) : FlowCollector<Map<Float, T>> {

    /**
     * The finally block runs even if the anchor lookup throws or the animation is cancelled, so
     * state always resyncs.
     */
    override suspend fun emit(value: Map<Float, T>) {
        try {
            val anchorToAnimateTo = value.findValueByKey(anchorValue)
                ?: throw IllegalArgumentException("The target value must have an associated anchor.")
            anchors.animate(anchorToAnimateTo, velocity)
        } finally {
            // Offset as the animation left it, whether it finished or was interrupted.
            val currentValue = anchors.scope.current()

            val valueToUpdate = value.filter {
                val newRandomAnchor = it.key
                val difference = abs(newRandomAnchor - currentValue)
                // Only an anchor within 0.5f of the current offset counts as reached
                difference < 0.5f
            }
                .values.firstOrNull()

            // Falls back to the current state value when no anchor is close enough
            anchors.update(valueToUpdate ?: anchors.state.value)
        }
    }
}
