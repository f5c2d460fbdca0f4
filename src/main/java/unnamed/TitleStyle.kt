package unnamed

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle

/** The type scale's title style ([title]) under the name rows and headers read it by. */
val Typography.titleStyle: TextStyle get() = titleMedium
