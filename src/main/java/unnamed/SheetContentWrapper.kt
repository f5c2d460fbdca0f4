package unnamed

internal class SheetContentWrapper(val content: PriceListData) :
  (ModifierTransform, () -> Unit, ComposerHandle, Int) -> Unit {

  override fun invoke(
    scope: ModifierTransform,
    closeSheet: () -> Unit,
    composer: ComposerHandle,
    changed: Int,
  ) {
    var dirty = changed
    // Only closeSheet is checked. 32 means changed and 16 means same.
    if ((dirty and 0x30) == 0) {
      dirty = dirty or if (composer.changedInstance(closeSheet)) 32 else 16
    }
    if ((dirty and 0x91) == 144 && composer.isSkipping()) {
      composer.skipToGroupEnd()
    } else {
      // Shifting by 3 moves closeSheet's slot from bits 4-6 to bits 7-9, its third-argument
      // position.
      PriceList(null, content, closeSheet, composer, (dirty shl 3) and 0x380)
    }
  }
}
