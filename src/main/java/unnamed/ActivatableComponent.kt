package unnamed

import androidx.compose.runtime.internal.ComposableLambda

/**
 * Extends SlotVisitor, so every implementer must also supply the visitor members.
 */
interface ActivatableComponent : SlotVisitor {
    fun deactivate()
    fun bindHost(host: ComposableLambda)
}
