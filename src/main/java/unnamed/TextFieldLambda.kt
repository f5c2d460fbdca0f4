/*
 * Restart block for TextFieldLayout: it holds every argument of one call plus its two change-flag
 * words. When Compose invokes it, it runs TextFieldLayout again with the given composer. The
 * incoming Int is ignored; the flags come from the captured values.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.updateChangedFlags
import androidx.compose.ui.unit.Dp

// Restart lambda that re-invokes TextFieldLayout with the captured arguments.
internal class TextFieldLambda(
    private val content: @Composable () -> Unit,
    private val title: @Composable () -> Unit,
    private val subtitle: @Composable () -> Unit,
    private val leadingIcon: @Composable () -> Unit,
    private val trailingIcon: @Composable () -> Unit,
    private val actionButton: @Composable () -> Unit,
    private val footer: @Composable () -> Unit,
    private val enabled: Boolean,
    private val elevation: Float,
    private val onValueChange: (Dp) -> Unit,
    private val prefix: @Composable () -> Unit,
    private val suffix: @Composable () -> Unit,
    private val sizeProvider: DimensionProvider,
    private val flags: Int,
    private val flags2: Int,
) : Function2<Composer?, Int, Unit> {
    override fun invoke(p1: Composer?, i: Int) {
        // OR-ing in bit 0 makes the restarted call compose instead of skipping. updateChangedFlags
        // rewrites the captured same/different bits so they are valid for a fresh call; the second
        // word is converted without forcing.
        val flags = updateChangedFlags(flags or 1)
        val flags2 = updateChangedFlags(flags2)
        TextFieldLayout(
            content = content,
            title = title,
            subtitle = subtitle,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            actionButton = actionButton,
            footer = footer,
            enabled = enabled,
            elevation = elevation,
            onValueChange = onValueChange,
            prefix = prefix,
            suffix = suffix,
            sizeProvider = sizeProvider,
            composer = p1,
            changed = flags,
            changed1 = flags2,
        )
    }
}
