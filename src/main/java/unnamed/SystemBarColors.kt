package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/**
 * Sets the hosting window's status and navigation bar colours for the current screen (RefreshScreens);
 * a null colour keeps that bar's colour. The same as [ScreenSystemBars].
 */
@Composable
fun SystemBarColors(statusBarColor: Color?, navigationBarColor: Color?) {
    ScreenSystemBars(statusBarColor, navigationBarColor)
}
