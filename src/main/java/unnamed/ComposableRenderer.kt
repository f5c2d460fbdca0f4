/*
 * Renders RenderContent with the sheet state, callbacks, modifier, flags, colors and interaction
 * source captured at construction.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ComposableRenderer(
    private val sheetState: SheetStateHolder, private val onDismiss: () -> Unit, private val modifier: Modifier,
    private val enabled: Boolean, private val colorScheme: ColorScheme2, private val interactionSource: InteractionHolder,
    private val changedFlags: Int,
) : (Composer?, Int) -> Unit {
  /**
   * Ignores the changed argument; the captured changedFlags, with bit 0 forced on, go through
   * ChangedFlags2.spreadBits instead.
   */
  override fun invoke(composer: Composer?, changed: Int,) {
    RenderContent(
        sheetState = sheetState,
        onDismiss = onDismiss,
        modifier = modifier,
        enabled = enabled,
        colorScheme = colorScheme,
        interactionSource = interactionSource,
        composer = composer,
        `$changed` = ChangedFlags2.spreadBits(changedFlags or 1)
    )
  }
}
