package unnamed

import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.ui.Modifier

/**
 * A scrolling screen's system bar insets as padding (UrlRefreshScreens' column): the navigation
 * bar's, as [ScreenContent] pads its column after the background, so the background still fills
 * the area behind the bar. The screens sit below the app's toolbar, which takes the status bar.
 */
fun Modifier.withScreenInsets(): Modifier = navigationBarsPadding()
