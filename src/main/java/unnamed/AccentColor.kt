package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's accent colour ([accent]) under the name the dividers and dropdowns read. */
val ColorScheme.accentColor: Color get() = accent

/** A text action's colour (the add-contact row's icon and label): the link role, primary (as [linkColor]). */
val ColorScheme.actionColor: Color get() = primary
