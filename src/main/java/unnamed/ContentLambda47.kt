/*
 * Stores the arguments of one renderMenuToggleItem call so that Compose can run it again as a
 * restartable block. invoke passes them through unchanged and ignores its Int argument, setting
 * bit 0b0001 on the stored changed flags before updateChangedFlags processes them.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

class ContentLambda47(
    val title: String,
    val enabled: Boolean,
    val model: ContextMenuColors,
    val modifier: Modifier,
    val content: @Composable (Color2) -> Unit,
    val onClick: () -> Unit,
    val changed: Int,
) : (Composer?, Int) -> Unit {
    override fun invoke(composer: Composer?, p1: Int) {
        renderMenuToggleItem(
            title = title,
            enabled = enabled,
            style = model,
            modifier = modifier,
            content = content,
            onClick = onClick,
            it = composer,
            `$changed` = updateChangedFlags(changed or 0b0001),
        )
    }
}
