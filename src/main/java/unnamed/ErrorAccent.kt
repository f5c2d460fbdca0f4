package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** The scheme's error colour ([ColorScheme.error]) under the name the unchecked items' cross reads. */
val ColorScheme.errorAccent: Color get() = error
