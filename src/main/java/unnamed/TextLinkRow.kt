/*
 * Compose function, in restart-group calling form, that shows HTML text with bodyLarge typography
 * and the scheme's primary color. The text is optionally weighted in its row, and onClick runs
 * through a pointer-input handler. Change bits the caller left unknown are read from the composer,
 * and the body is skipped when nothing changed.
 */
package unnamed

import androidx.compose.runtime.Composer as ComposerHandle

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.pointer.pointerInput

fun SizeModifiers2.TextLinkRow(
  weight: Int?,
  htmlText: String,
  fontStyle: FontStyleUtils?,
  onClick: () -> Unit,
  composer: ComposerHandle,
  changed: Int,
) {
  val restartComposer = composer.startRestartGroup(-1174589067)
  var dirty = changed
  // Each parameter has a 3-bit slot. A slot left at 0 is set to 4 (changed) or 2 (same), shifted 3
  // bits per parameter, so onClick gets 16384 or 8192.
  if ((changed and 6) == 0) {
    dirty = (if (restartComposer.changed(this)) 4 else 2) or changed
  }
  if ((changed and 0x30) == 0) {
    dirty = dirty or if (restartComposer.changed(weight)) 32 else 16
  }
  if ((changed and 0x180) == 0) {
    dirty = dirty or if (restartComposer.changed(htmlText)) 256 else 128
  }
  if ((changed and 0xc00) == 0) {
    dirty = dirty or if (restartComposer.changed(fontStyle)) 2048 else 1024
  }
  if ((changed and 0x6000) == 0) {
    dirty = dirty or if (restartComposer.changedInstance(onClick)) 16384 else 8192
  }
  // The mask keeps bit 0 plus the low bit of each slot. Equality with 9362 (2+16+128+1024+8192)
  // means every parameter is unchanged and bit 0 is clear.
  if ((dirty and 0x2493) == 9362 && restartComposer.isSkipping()) {
    restartComposer.skipToGroupEnd()
  } else {
    var modifier: Modifier = Modifier
    if (weight != null) {
      modifier = modifier.weightModifier(weight.toFloat(), true)
    }
    // The click handler is only re-created when onClick changes
    restartComposer.startReplaceGroup(-1082834899)
    val onClickChanged = (dirty and 0xe000) == 16384
    var handler = restartComposer.rememberedValue()
    // On first composition there is no remembered value, so the handler is built then as well.
    if (onClickChanged || handler === ComposerHandle.Companion.empty) {
      handler = ActionDownHandler(onClick)
      restartComposer.updateRememberedValue(handler)
    }
    @Suppress("UNCHECKED_CAST")
    val clickHandler = handler as (Any?) -> Unit
    restartComposer.end(false)
    val clickModifier = modifier.pointerInput(clickHandler)
    val style = (restartComposer.consume(SelectionExpander3.localTypography) as Typography2).bodyLarge
    HtmlText.toHtmlText(
      clickModifier,
      htmlText,
      null,
      (restartComposer.consume(ColorKeys.title) as ColorScheme2).primary,
      0L,
      null,
      null,
      null,
      0L,
      null,
      fontStyle,
      0L,
      0,
      false,
      0,
      null,
      null,
      style,
      restartComposer,
      (dirty shr 3) and 0x70,
      (dirty shr 9) and 0xe,
      130036,
    )
  }
  // The restart block calls this function again with the caller's original changed flags, not the
  // computed dirty ones.
  restartComposer.endRestartGroup()?.block =
    TextLinkRowRestart(this, weight, htmlText, fontStyle, onClick, changed)
}
