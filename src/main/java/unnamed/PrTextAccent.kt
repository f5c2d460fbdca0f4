package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's accent for a fulfilled item's tick (the happiness guarantee's criteria): its primary colour. */
val ColorScheme.prTextAccent: Color get() = primary
