package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.size
import androidx.compose.material3.ColorScheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * Compact and regular spacing both return EW.f, so they are identical.
 */
fun ColorScheme.getCompactSpacing(): EW = EW.f

fun ColorScheme.getRegularSpacing(): EW = EW.f

/** An empty gap of [size] dp each way (in a Column or a Row alike; TitleVisibilityContent). */
@Composable
fun Spacing(modifier: Modifier, size: Int) {
    Spacer(modifier.size(size.dp))
}
