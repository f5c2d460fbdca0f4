package unnamed

import androidx.compose.ui.semantics.AccessibilityAction as P0

/**
 * The result is never null, because the second value is required.
 */
object PairMergeLambda : Function2<P0<*>?, P0<*>, P0<*>> {
    override fun invoke(first: P0<*>?, second: P0<*>): P0<*> {
        // Each part falls back to the second value when the first is missing
        return P0(first?.label ?: second.label, first?.action ?: second.action)
    }
}
