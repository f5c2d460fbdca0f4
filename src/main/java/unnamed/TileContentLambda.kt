/*
 * Stores every argument of one TileContent call so Compose can rerun that call later as a restart
 * lambda that takes a Composer and a changed int. Calling invoke replays the stored arguments with
 * the composer it is given.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.Lambda

/**
 * changedFlags and defaultFlags are the two flag words from the original call; they are captured
 * here and not recomputed on restart.
 */
internal class TileContentLambda(
    private val modifier: Modifier,
    private val onClick: () -> Unit,
    private val enabled: Boolean,
    private val content: @Composable () -> Unit,
    private val colors: TextStyle2,
    private val containerColor: Long,
    private val leadingContent: @Composable (() -> Unit)?,
    private val trailingContent: @Composable (() -> Unit)?,
    private val typography: AnimationSpecFactory,
    private val sizes: HS,
    private val spacing: TileSpacing,
    private val elevation: ColorSpec,
    private val weight: Float,
    private val shape: dw2,
    private val border: SelectionHandler,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Lambda(2),
    Function2<Composer?, Int?, Unit> {
    override fun invoke(
        composer: Composer?,
        changed: Int?,
    ) {
        // Setting bit 0x1 in the changed word before updateChangedFlags makes the replayed call
        // recompose no matter whether its arguments changed. defaultFlags only passes through
        // updateChangedFlags.
        TileContent(
            modifier = modifier,
            onClick = onClick,
            enabled = enabled,
            content = content,
            colors = colors,
            containerColor = containerColor,
            leadingContent = leadingContent,
            trailingContent = trailingContent,
            typography = typography,
            sizes = sizes,
            spacing = spacing,
            elevation = elevation,
            weight = weight,
            shape = shape,
            border = border,
            composer = composer,
            changed = updateChangedFlags(changedFlags or 0x1),
            changed1 = updateChangedFlags(defaultFlags),
        )
    }
}
