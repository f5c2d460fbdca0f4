package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * A scrolling screen's content kept clear of the system bars (PullRefreshScreen3's column): the
 * navigation bar's insets as padding, as [withScreenInsets]; the app's toolbar takes the status bar.
 */
fun Modifier.withContentInsets(): Modifier = navigationBarsPadding()
