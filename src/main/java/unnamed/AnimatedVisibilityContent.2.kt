package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Content for an animated visibility block: an indeterminate 28 dp progress spinner.
 */
internal val AnimatedVisibilityContent: @Composable AnimatedVisibilityScope.() -> Unit = {
  CircularProgressIndicator(modifier = Modifier.size(28.dp))
}
