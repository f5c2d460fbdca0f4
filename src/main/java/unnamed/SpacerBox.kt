package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box the size and colour its modifier gives (a divider line). */
@Composable
fun SpacerBox(modifier: Modifier) = Spacer(modifier)
