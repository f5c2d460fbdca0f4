package unnamed

import androidx.compose.runtime.Composable

// Empty slot content.
internal val ButtonBackgroundContent: @Composable () -> Unit = {}
