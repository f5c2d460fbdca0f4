package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The full-width strip under the content where the system navigation bar sits: its height comes from
 * the modifier (the navigation bars' padding), its colour from the modifier's background.
 */
@Composable
fun NavigationBarSpacer(modifier: Modifier = Modifier) {
    Spacer(modifier.fillMaxWidth())
}
