package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** An empty box the size and colour its modifier gives (the status bar's height and colour). */
@Composable
fun StatusBarSpacer(modifier: Modifier) = Spacer(modifier)
