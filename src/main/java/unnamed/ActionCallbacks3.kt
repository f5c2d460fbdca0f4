package unnamed

/**
 * Implementations decide from each rotary scroll event whether selecting or dismissing applies.
 */
interface ActionCallbacks3 : ActionHandler {
    fun isSelectable(rotaryEvent: RotaryScrollEvent): Boolean
    fun isDismissable(rotaryEvent: RotaryScrollEvent): Boolean
}
