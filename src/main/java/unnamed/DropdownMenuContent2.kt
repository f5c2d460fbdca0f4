/*
 * Renders one clickable panel per string, with dividers between them. For each index it builds a
 * label lambda, remembers an IndexSelectionAction inside a replace group, and passes it to
 * ToggleSurfaces.ContentPanel. A second group draws a Divider in the scheme's outline color after
 * every item but the last. An empty list renders nothing.
 */
package unnamed

/**
 * Lambda for rendering dropdown menu content.
 */
class DropdownMenuContent2(
    val expandedState: SearchBarState,
    val selectedIndex: MutableValue<Int>,
    val itemOffsets: MutableValue<CardStyle>,
    val items: List<String>,
    val onItemSelected: (index: Int, item: String) -> Unit,
) : (ModifierTransform, ComposeHost, Int) -> Unit {
    override fun invoke(expanded: ModifierTransform, x: ComposeHost, i: Int) {
        // Skips only when i has bit 4 set and bit 0 clear and the composer allows skipping.
        if ((i and 0x11) == 0x10 && x.isSkipping()) {
            x.skipToGroupEnd()
        } else {
            val items = this.items
            for ((index, item) in items.withIndex()) {
                val content = ComposableLambdas.composableLambda(-1160183683, MenuItemLabel(item), x)
                x.startReplaceGroup(210536595)
                val state = expandedState
                // The action is rebuilt when the state instance, index, callback or items change,
                // or on first use; selectedIndex and itemOffsets are captured but are not keys, so
                // replacing only them keeps the old action.
                var invalid = x.changedInstance(state) or x.changedInt(index)
                val callback = onItemSelected
                invalid = invalid or x.changed(callback) or x.changedInstance(items)
                var onClick = x.rememberedValue()
                if (invalid || onClick === ComposeHost.Empty) {
                    val action = IndexSelectionAction(
                        state,
                        index,
                        callback,
                        items,
                        selectedIndex,
                        itemOffsets,
                    )
                    x.updateRememberedValue(action)
                    onClick = action
                }
                @Suppress("UNCHECKED_CAST")
                val onClickAction = onClick as () -> Unit
                x.endReplaceGroup()
                ToggleSurfaces.ContentPanel(
                    content,
                    onClickAction,
                    null,
                    null,
                    null,
                    false,
                    null,
                    null,
                    null,
                    x,
                    6,
                    508,
                )
                x.startReplaceGroup(-533873453)
                // lastIndex is size minus one, so three items get two dividers.
                if (index < items.lastIndex) {
                    Dividers.Divider(
                        null,
                        0.0f,
                        ColorRoles.outlineColor(x.consume(ColorSchemeLocals.LocalColorScheme) as AppColorScheme),
                        x,
                        0,
                        3,
                    )
                }
                x.endReplaceGroup()
            }
        }
    }
}
