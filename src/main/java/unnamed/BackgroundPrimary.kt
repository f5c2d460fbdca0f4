package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The primary background role (HeaderItemsKt's text rows): the scheme's background. */
val ColorScheme.backgroundPrimary: Color get() = background
