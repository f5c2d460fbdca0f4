package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The selected radio toggle's colour (SelectableTextItemKt's radioToggleColors): the app accent ([accent]). */
val ColorScheme.selectedAccent: Color get() = accent
