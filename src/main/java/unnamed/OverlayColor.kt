package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The colour that dims content laid over (FocusableCarousel's wheel bands): material3's scrim. */
val ColorScheme.overlayColor: Color get() = scrim
