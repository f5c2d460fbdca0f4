package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/** An unselected radio toggle's colour (SelectableTextItemKt): Material's unselected RadioButton colour, onSurfaceVariant. */
val ColorScheme.unselectedAccent: Color get() = onSurfaceVariant
