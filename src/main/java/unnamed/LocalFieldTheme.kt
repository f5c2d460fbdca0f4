package unnamed

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.unit.dp

/** The text fields' theme: the outline [shape] of a field (the search field's border style reads it). */
class FieldTheme(val shape: FieldShape = RoundedCornerShape(4.dp))

/** The current [FieldTheme]; by default a field outline with 4dp corners (Material 3's extra small shape). */
val LocalFieldTheme: ProvidableCompositionLocal<FieldTheme> = staticCompositionLocalOf { FieldTheme() }
