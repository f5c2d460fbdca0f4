@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.ui.platform.AndroidComposeView

/**
 * Compares the tracked values of [animationState] with their providers and, when they changed,
 * refreshes the bounds on [owner] and records the new values.
 */
internal class InvalidateOnOffsetChange(val animationState: SelectableItem, val owner: AndroidComposeView) : () -> Unit {
    override operator fun invoke() {
        // Providers come from start and end, while the values recorded last time sit in minValue
        // and maxValue.
        val oldHorizontal = animationState.start
        val oldVertical = animationState.end
        val newHorizontal = animationState.minValue
        val newVertical = animationState.maxValue
        // a missing provider or stored value counts as no change
        val horizontalDelta =
            if (oldHorizontal != null && newHorizontal != null) oldHorizontal.maxValueProvider() - newHorizontal else 0f
        // For example, a recorded 10f and a provider now returning 12f give a delta of 2f, which
        // triggers the refresh.
        val verticalDelta =
            if (oldVertical != null && newVertical != null) oldVertical.maxValueProvider() - newVertical else 0f
        if (horizontalDelta != 0f || verticalDelta != 0f) {
            val layoutNode = owner.E(animationState.index)

            (owner.t().c(owner.n) as NodeEntry?)?.let {
                // a failure to update the bounds is ignored
                try {
                    owner.o?.setBounds(owner.k(it))
                } catch (e: IllegalStateException) {
                }
            }
            // Runs whenever a delta is non-zero, even if no entry was found for n.
            owner.d_2.invalidate()

            (owner.t().c(layoutNode) as NodeEntry?)?.node?.layoutNode?.let {
                if (oldHorizontal != null) {
                    owner.q.i(layoutNode, oldHorizontal)
                }
                if (oldVertical != null) {
                    owner.r.i(layoutNode, oldVertical)
                }
                owner.A(it)
            }
        }
        // Recorded values are refreshed on every call, changed or not, so the next call compares
        // against them.
        if (oldHorizontal != null) {
            animationState.minValue = oldHorizontal.maxValueProvider()
        }
        if (oldVertical != null) {
            animationState.maxValue = oldVertical.maxValueProvider()
        }
    }
}
