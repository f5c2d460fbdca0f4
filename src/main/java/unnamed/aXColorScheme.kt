package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

// A further colour of LocalColorScheme's ColorScheme under its lost field name (ColorSchemeFields.kt's order: a = primary ... f = secondary).

val ColorScheme.f: Color get() = secondary
