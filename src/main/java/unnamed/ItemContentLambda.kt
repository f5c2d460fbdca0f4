/*
 * Renders the row for one index of an item list, passing the list state's click handler and
 * actions to ItemRows.itemRow.
 */
package unnamed

class ItemContentLambda(
    @JvmField val items: List<*>,
    @JvmField val itemState: ItemListState
) : (ItemScope, Int, Composer, Int) -> Unit {

    override fun invoke(scope: ItemScope, index: Int, composer: Composer, changed: Int) {
        // Bits 2 and 4 track the scope (4 means changed), and bits 16 and 32 track the index.
        var dirty = if ((changed and 6) == 0) (if (composer.changed(scope)) 4 else 2) or changed else changed
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer.changedInt(index)) 32 else 16)
        }
        // Skips only when the scope bit 2, the index bit 16 and bit 128 are set and bit 1 is
        // clear.
        if ((dirty and 0x93) == 146 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val item = items[index] as ItemEntry
            composer.startReplaceGroup(-181810350)
            val modifier = androidx.compose.foundation.layout.e.j(
                ItemScopeModifiers.itemModifier(scope, androidx.compose.ui.Modifier, 2),
                0.0f, 0.0f, 0.0f, 4f, 7
            )
            ItemRows.itemRow(modifier, item, itemState.onItemClick, itemState.itemActions, composer, 0)
            composer.endReplaceGroup()
        }
    }
}
