/*
 * Captures the arguments of one composable call. When invoked, it passes them with the composer to
 * e.b, along with the stored changed value ORed with 1 and run through ChangedFlags.update. The
 * incoming flags are not used.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource

internal class MaterialComposableLambda(val modifier: androidx.compose.ui.Modifier, val enabled: Boolean, val checked: Boolean, val colors: ColorPalette4, val content: (Composer, Int) -> Unit, val shape: AnimationSpecFactory, val interactionSource: InteractionSource, val changed: Int) : (Composer, Int) -> Unit {
   override fun invoke(composer: Composer, flags: Int) {
      val updatedChanged = ChangedFlags.update(changed or 1)
      androidx.compose.material3.e.b(modifier, enabled, checked, colors, content, shape, interactionSource, composer, updatedChanged)
   }
}
