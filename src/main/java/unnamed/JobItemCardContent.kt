/*
 * Captures every argument of an actionButton call so the call can be replayed later as a
 * (Composer, Int) function.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

internal class JobItemCardContent(
    private val changed: Int,
    private val defaults: Int,
    val border: ButtonBorder,
    val colors: ButtonColorSet,
    val elevation: ButtonElevationSet,
    val content: ButtonContent,
    val interactionSource: ButtonInteractionSource,
    val contentPadding: ButtonPadding,
    val shape: ButtonShape,
    val modifier: Modifier,
    val onClick: () -> Unit,
    val enabled: Boolean,
) : (Composer, Int) -> Unit {
    /**
     * The force argument is ignored. The stored changed flags get their lowest bit set and go
     * through updateChangedFlags. Then defaults and the other stored values are passed in
     * actionButton's parameter order.
     */
    override fun invoke(composer: Composer, force: Int) {
        actionButton(
            updateChangedFlags(changed or 1),
            defaults,
            border,
            colors,
            elevation,
            content,
            composer,
            interactionSource,
            contentPadding,
            shape,
            modifier,
            onClick,
            enabled
        )
    }
}
