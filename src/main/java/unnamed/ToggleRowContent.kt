/*
 * Holds every argument of a ToggleRow call plus its two change-flag words, so the composer can
 * restart that call with the same arguments.
 */
package unnamed

import androidx.compose.ui.Modifier

// Re-invokes ToggleRow with the captured arguments and updated change flags.
class ToggleRowContent(
  val enabled: Boolean,
  val onClick: () -> Unit,
  val colors: ComposableContent,
  val modifier: Modifier,
  val checked: Boolean,
  val leadingContent: ((UiComposer, Int) -> Unit)?,
  val trailingContent: ((UiComposer, Int) -> Unit)?,
  val tint: AnimationSpecFactory,
  val textStyle: ColorSet3,
  val contentPadding: TextStyleHolder,
  val interactionSource: ColorSpec,
  val shape: SelectionHandler,
  val changed: Int,
  val changed1: Int,
) : (UiComposer, Int) -> Unit {
	override fun invoke(composer: UiComposer, flags: Int) {
		// Setting the low bit of the first word forces the restarted call to recompose; the second
		// word passes only through updateChangedFlags.
		val updatedFlags = RecomposeFlags.updateChangedFlags(changed or 1)
		val updatedFlags1 = RecomposeFlags.updateChangedFlags(changed1)
		ToggleRow(
			enabled,
			onClick,
			colors,
			modifier,
			checked,
			leadingContent,
			trailingContent,
			tint,
			textStyle,
			contentPadding,
			interactionSource,
			shape,
			composer,
			updatedFlags,
			updatedFlags1
		)
	}
}
