package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's screen background ([screenBackground]) in the static form the screens call. */
object BackgroundColors {
    fun screen(scheme: ColorScheme): Color = scheme.screenBackground

    fun screenBackground(scheme: ColorScheme): Color = scheme.screenBackground
}
