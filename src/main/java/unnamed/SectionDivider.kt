package unnamed

import androidx.compose.material3.DividerDefaults
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A thin horizontal line between the sections of a card or screen. */
@Composable
fun SectionDivider(modifier: Modifier = Modifier, color: Color = DividerDefaults.color) {
    HorizontalDivider(modifier = modifier, color = color)
}
