package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The holder that callers name ChipComponents.kt's LabelChip by (TextBadgeContent), with the colours packed. */
object ChipComponents {
    /** A 0L colour is the compiled call's default slot: the chip's default colour then. */
    @Composable
    fun LabelChip(
        modifier: Modifier,
        containerColor: Long,
        contentColor: Long,
        label: (@Composable RowScope.() -> Unit)?,
    ) {
        val container = if (containerColor == 0L) ColorKeys.fromToken(ColorToken.Error) else Color(containerColor.toULong())
        val content = if (contentColor == 0L) ColorKeys.contentColorFor(container) else Color(contentColor.toULong())
        // ChipComponents.kt's LabelChip is a copy of Material 3's Badge: the library's public Badge serves it.
        androidx.compose.material3.Badge(modifier, container, content, label)
    }

    /** The hand-compiled call form (ComposeBlockLambda): the label as a (RowScope, Composer, Int) lambda. */
    @JvmName("LabelChipCompiled")
    fun LabelChip(
        modifier: Modifier,
        containerColor: Long,
        contentColor: Long,
        label: ((RowScope, Composer, Int) -> Unit)?,
        composer: Composer,
        changed: Int,
    ) {
        val rowLabel: (@Composable RowScope.() -> Unit)? = label?.let { compiled -> { compiled(this, currentComposer, 0) } }
        val content: @Composable () -> Unit = { LabelChip(modifier, containerColor, contentColor, rowLabel) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
