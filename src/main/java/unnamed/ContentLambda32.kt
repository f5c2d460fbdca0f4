/*
 * Lets this file use Compose runtime members that are not visible outside their module, such as
 * ComposableLambda and updateChangedFlags.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.Modifier

/**
 * Holds every argument of one ClickableAction call so that the call can be replayed later with a
 * fresh Composer.
 */
internal class ContentLambda32(
    private val onClick: () -> Unit,
    private val modifier: Modifier,
    private val enabled: Boolean,
    private val spec: AnimationSpecFactory,
    private val colors: ClickableColors,
    private val iconStyle: DropdownIconStyle,
    private val colorSpec: ColorSpec,
    private val interactionSource: SelectionHandler,
    private val content: ComposableLambda,
    private val changed: Int,
) : (Composer, Int) -> Unit {
    override fun invoke(composer: Composer, changedFlags: Int) {
        // The flags passed on are the value captured at construction with bit 0 set, run through
        // updateChangedFlags.
        ClickableAction(
            onClick = onClick,
            modifier = modifier,
            enabled = enabled,
            spec = spec,
            colors = colors,
            iconStyle = iconStyle,
            colorSpec = colorSpec,
            interactionSource = interactionSource,
            content = content,
            composer,
            updateChangedFlags(changed or 1),
        )
    }
}
