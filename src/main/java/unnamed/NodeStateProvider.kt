package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element that provides a [NodeStates.StateHolder].
 */
interface NodeStateProvider : Modifier.Element {

    /**
     * Implementations supply the holder this element provides; there is no default.
     */
    val stateHolder: NodeStates.StateHolder
}
