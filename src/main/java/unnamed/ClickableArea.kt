package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** A tap target that shows the theme's press indication. */
fun Modifier.clickableArea(onClick: () -> Unit): Modifier = clickable(onClick = onClick)

/** The same, as compiled callers give it (a leading changed flag, which a modifier needs not). */
fun Modifier.clickableArea(@Suppress("UNUSED_PARAMETER") changed: Int, onClick: () -> Unit): Modifier =
    clickableArea(onClick)

/** The same in the compiled form of a composable modifier (receiver, click, composer, changed, defaults). */
fun clickableArea(
    modifier: Modifier,
    onClick: () -> Unit,
    @Suppress("UNUSED_PARAMETER") composer: Composer,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    @Suppress("UNUSED_PARAMETER") defaults: Int,
): Modifier = modifier.clickableArea(onClick)

/** A tap target without a press indication. */
fun Modifier.clickableWithoutRipple(onClick: () -> Unit): Modifier =
    clickable(interactionSource = null, indication = null, onClick = onClick)

/** The same, as compiled callers give it (a leading changed flag). */
fun Modifier.clickableWithoutRipple(@Suppress("UNUSED_PARAMETER") changed: Int, onClick: () -> Unit): Modifier =
    clickableWithoutRipple(onClick)

/** [clickableWithoutRipple] under the name ContactSupportCard and DateRangeScreens call it by. */
fun Modifier.clickableNoRipple(onClick: () -> Unit): Modifier = clickableWithoutRipple(onClick)
