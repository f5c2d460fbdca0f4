package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsTopHeight
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The top of the full-screen debug menu (DebugMenuContent): a spacer as high as the status bar, drawn
 * with [modifier] (the title background), so the menu's header starts below the status bar.
 */
@Composable
fun TopSection(modifier: Modifier) {
    Spacer(modifier.fillMaxWidth().windowInsetsTopHeight(WindowInsets.statusBars))
}
