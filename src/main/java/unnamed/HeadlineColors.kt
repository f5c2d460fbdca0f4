package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// The scheme roles HeadlineCard draws with: a container and the text colour made to be read on it.

val ColorScheme.headlinesCardColor: Color get() = primaryContainer

val ColorScheme.headlineTextColor: Color get() = onPrimaryContainer
