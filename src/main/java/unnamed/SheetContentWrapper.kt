package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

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

/** The price list the sheet shows. */
private typealias PriceListData = PriceList

/** The price list sheet with its close action (PriceListDialog) in the compiled call form above; a null modifier keeps the default. */
@Suppress("UNCHECKED_CAST")
private fun PriceList(modifier: Modifier?, priceList: PriceListData, closeSheet: () -> Unit, composer: ComposerHandle, changed: Int) {
  val content: @Composable () -> Unit = { PriceListDialog(modifier ?: Modifier, priceList, closeSheet) }
  (content as (ComposerHandle, Int) -> Unit).invoke(composer, changed or 1)
}
