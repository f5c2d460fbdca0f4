package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Null indication removes the ripple; remember keeps one interaction source across recompositions.
 */
@Composable
fun Modifier.noRippleClickable(onClick: () -> Unit) =
    clickable(
        interactionSource = remember { NoRippleInteractionSource() },
        indication = null,
        onClick = onClick,
    )

/** The amount boxes' call form `noRippleClickable(0) { ... }`: the leading flags carry nothing; as [noRippleClickable]. */
@Composable
fun Modifier.noRippleClickable(@Suppress("UNUSED_PARAMETER") flags: Int, onClick: () -> Unit) =
    noRippleClickable(onClick)
