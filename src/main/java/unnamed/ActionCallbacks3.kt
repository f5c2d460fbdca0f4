@file:Suppress("EXPOSED_PARAMETER_TYPE")

package unnamed

// A modifier node that takes rotary input (the node kind the callers implement): compose's DelegatableNode.
import androidx.compose.ui.node.DelegatableNode as ActionHandler

/**
 * Implementations decide from each rotary scroll event whether selecting or dismissing applies.
 */
interface ActionCallbacks3 : ActionHandler {
    fun isSelectable(rotaryEvent: RotaryScrollEvent): Boolean
    fun isDismissable(rotaryEvent: RotaryScrollEvent): Boolean
}
