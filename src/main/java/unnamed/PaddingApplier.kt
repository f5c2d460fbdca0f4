/*
 * Builds one range's link style by merging base, focused, hovered and pressed styles in that
 * order.
 */
package unnamed

import kotlin.Unit

// Merges the link styles of the active interaction states and applies the result to the range
class PaddingApplier(
    val parent: LinkStyler,
    val holder: StyledText.Range<TextLink>,
    val spec: LinkStateObserver,
) : (Any) -> Unit {
    override fun invoke(obj: Any) {
        // Any receiver that is not a TextAnnotator throws ClassCastException.
        val receiver = obj as TextAnnotator
        val link = holder.item
        val paddingValues = link.styles
        val baseInsets = paddingValues?.style
        val state = spec.state
        // Flag bits: 1 is focused, 2 is hovered and 4 is pressed. For example, flags 5 merge base
        // with focused, skip hovered, then merge pressed last.
        var paddingInsets = if (state.flags() and 1 != 0) link.styles?.focusedStyle else null
        // A null base leaves the state style alone, so the chain still works without one.
        if (baseInsets != null) {
            paddingInsets = baseInsets.merge(paddingInsets)
        }
        var hoveredInsets = if (state.flags() and 2 != 0) link.styles?.hoveredStyle else null
        if (paddingInsets != null) {
            hoveredInsets = paddingInsets.merge(hoveredInsets)
        }
        var insets = if (state.flags() and 4 != 0) link.styles?.pressedStyle else null
        if (hoveredInsets != null) {
            insets = hoveredInsets.merge(insets)
        }
        // With no styles at all, the range stays unstyled.
        if (insets != null) {
            receiver.builder.addStyle(insets, holder.start, holder.end)
        }
        return
    }
}
