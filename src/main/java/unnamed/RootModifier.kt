package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.ui.Modifier

/**
 * The root modifier of the customer inbox screen (PullRefreshContent2's outer column): it fills
 * the screen, as [rootScreen] does for the requests screen.
 */
fun Modifier.rootModifier(): Modifier = fillMaxSize()
