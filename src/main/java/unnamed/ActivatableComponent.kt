package unnamed

import androidx.compose.runtime.Composition
import androidx.compose.runtime.internal.ComposableLambda

/**
 * Extends Composition, so every implementer must also supply the composition members.
 */
interface ActivatableComponent : Composition {
    fun deactivate()
    fun bindHost(host: ComposableLambda)
}
