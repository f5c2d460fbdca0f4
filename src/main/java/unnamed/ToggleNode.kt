/*
 * A clickable node for a two-state control. The click action given to ClickableNodeBase calls
 * onCheckedChange with the opposite of checked, and the semantics report checked as ToggleState.On
 * or ToggleState.Off.
 */
package unnamed

class ToggleNode(
    var checked: Boolean,
    interactionSource: ItemMetrics?,
    enabled: Boolean,
    onValue: ComponentType?,
    var onCheckedChange: (Boolean) -> Unit
) : ClickableNodeBase(
    interactionSource,
    null,
    enabled,
    null,
    onValue,
    { onCheckedChange(!checked) },
    0
) {

    val toggleObserver = {
        onCheckedChange(!checked)
    }

    override fun applySemantics(dd: SemanticsReceiver) {
        val toggleEvent = when (checked) {
            true -> ToggleState.On
            false -> ToggleState.Off
        }
        dd.set(SemanticsKeys.toggleState, toggleEvent)
    }
}
