/*
 * Renders one service list item and tells it whether its index is currently among the list's
 * visible items.
 */
package unnamed

class ItemContent(
  val content: ServiceListState,
  val itemState: Identifiable,
  val onSelect: (ServiceEntry, List<ServiceEntry>) -> Unit,
  val onChange: (String) -> Unit,
  val onDismiss: () -> Unit,
  val index: Int,
) : Function3<ListItemScope, UiComposer, Int, Unit> {
  override fun invoke(lazyListScope: ListItemScope, composer: UiComposer, changed: Int) {
    val dirty = if ((changed and 6) == 0) changed or (if (composer.changed(lazyListScope)) 4 else 2) else changed
    // Skips only when the scope slot reports unchanged and the composer allows skipping.
    if ((dirty and 0x13) == 18 && composer.skipping()) {
      composer.skipToGroupEnd()
    } else {
      val modifier = ListItemModifiers.animatedVisibilityModifier(lazyListScope, androidx.compose.ui.Modifier, 7)
      composer.startReplaceGroup(-1316512666)
      var remembered = composer.rememberedValue()
      // The derived state is created on first composition and remembered, so later compositions
      // reuse the same object.
      if (remembered === UiComposer.empty) {
        remembered = StateFactories.derived(ListStateLambda(content, 1))
        composer.updateRememberedValue(remembered)
      }
      val state = remembered as ReadableValue
      composer.endReplaceGroup()
      // Reads layout info through the derived state; the item counts as selected while any visible
      // item has this index.
      val isSelected =
        (state.value as ListLayoutInfo).visibleItems().any { it.index == index }

      ProfileTabItemHost.renderItem(modifier, content, itemState, onSelect, onChange, onDismiss, isSelected, composer, 0xC00000)
    }
  }
}
