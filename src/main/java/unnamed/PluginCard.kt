package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The chat search page's body: [StatusBanner] under the name the search screen calls it by. */
@Composable
fun PluginCard(modifier: Modifier = Modifier, state: ChatSearchStateHolder) = StatusBanner(modifier, state)
