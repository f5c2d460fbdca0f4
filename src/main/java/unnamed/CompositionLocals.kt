package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.unit.Density

/** Compose UI's composition locals under the names the hand-written composables read them by. */
object CompositionLocals {
    /** The screen density (LocalDensity). */
    val localDensity: ProvidableCompositionLocal<Density> get() = LocalDensity

    /** The focus manager; the price field clears focus with it when the keyboard's done is pressed (LocalFocusManager). */
    val focusHandler: ProvidableCompositionLocal<FocusManager> get() = LocalFocusManager

    /** The theme's color scheme (LocalTheme), whose icon tint AlignedLabelContent's end icon takes. */
    val LocalThemeStyle: ProvidableCompositionLocal<androidx.compose.material3.ColorScheme> get() = LocalTheme.a
}
