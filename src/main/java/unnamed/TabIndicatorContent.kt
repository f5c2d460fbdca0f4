package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * A messenger overview tab's "something new" mark (IndicatorComposablesKt's AnimatedVisibility
 * beside the tab title): a small dot in the theme's primary colour, the active tab title's colour.
 */
val tabIndicatorContent: @Composable AnimatedVisibilityScope.() -> Unit = {
    Box(Modifier.size(8.dp).background(MaterialTheme.colorScheme.primary, CircleShape))
}
