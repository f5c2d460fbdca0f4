package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.runtime.Composable

/**
 * The scroll state of a screen's scrolling content column (handed to `Modifier.contentScroll`).
 * It starts at the top and is kept across recompositions and configuration changes.
 */
@Composable
fun rememberContentScrollState(): ScrollState = rememberScrollState()
