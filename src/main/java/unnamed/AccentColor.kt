package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's accent colour ([accent]) under the name the dividers and dropdowns read. */
val ColorScheme.accentColor: Color get() = accent
