package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.p
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Renders a single 16.dp spacer as the whole content.
 */
@Composable
fun AnimatedVisibilityScope.AnimatedVisibilityContent() {
    Spacer(modifier = Modifier.p(16.dp))
}
