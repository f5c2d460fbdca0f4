/*
 * Holds every argument of one StateTextField call so the composition can run it again with a new
 * composer; the flags passed to invoke are ignored in favour of the stored ones.
 */
package unnamed

import androidx.compose.ui.Modifier
import kotlin.jvm.internal.Lambda

// Restarts the text field composable with the captured arguments.
internal class ComposeLambda2(
  private val state: TextFieldState4,
  private val modifier: Modifier,
  private val enabled: Boolean,
  private val readOnly: Boolean,
  private val interactionSource: TextStyle2,
  private val colors: KeyboardConfig,
  private val shape: LineLimitConfig,
  private val content: (LayoutDensity, () -> TextLayoutInfo) -> Unit,
  private val overlay: SelectionHandler,
  private val scope: BrushStyle,
  private val onAction: ActionHandler,
  private val layout: ContentSlot,
  private val measure: BottomSheetScope,
  private val contentPadding: Boolean,
  private val changedFlags: Int,
  private val defaultFlags: Int
) : Lambda<kotlin.Unit>(2), (ComposerHandle, Int) -> kotlin.Unit {

  override fun invoke(composer: ComposerHandle, flags: Int): kotlin.Unit {
    // Bit 0 is forced on in the stored changed flags before both masks go through
    // ArrayUtils.spreadBits, and the captured arguments keep their original order.
    StateTextField(
      state,
      modifier,
      enabled,
      readOnly,
      interactionSource,
      colors,
      shape,
      content,
      overlay,
      scope,
      onAction,
      layout,
      measure,
      contentPadding,
      composer,
      ArrayUtils.spreadBits(changedFlags or 0x1), ArrayUtils.spreadBits(defaultFlags)
    )

    return kotlin.Unit
  }
}
