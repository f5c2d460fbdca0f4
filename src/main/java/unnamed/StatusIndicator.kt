package unnamed

import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The 1dp line under a choice row ([RadioButtons]), inset 15dp like the row: the error colour while
 * checked and enabled, the divider colour otherwise, at half alpha when disabled.
 */
@Composable
fun StatusIndicator(isEnabled: Boolean, isChecked: Boolean) {
    val color = when {
        isChecked && isEnabled -> LocalTheme.current.error
        isEnabled -> LocalTheme.current.divider
        else -> LocalTheme.current.divider.copy(alpha = 0.5f)
    }
    HorizontalDivider(modifier = Modifier.padding(horizontal = 15.dp), thickness = 1.dp, color = color)
}
