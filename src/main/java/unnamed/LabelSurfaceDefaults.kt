package unnamed

import androidx.compose.material3.ColorScheme
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/** The label above a text field (TextFieldWithLabel): Material 3's text-field label colour. */
val ColorScheme.labelTextColor: Color get() = onSurfaceVariant

/** The label row's trailing icon: Material 3's text-field trailing-icon colour. */
val ColorScheme.labelIconColor: Color get() = onSurfaceVariant

/** The value surface under the label (TextFieldWithLabel): a filled text field's container, no shadow. */
object LabelSurfaceDefaults {
    val backgroundColor: Color
        @Composable get() = MaterialTheme.colorScheme.surfaceContainerHighest

    val shadowElevation: Dp = 0.dp
}
