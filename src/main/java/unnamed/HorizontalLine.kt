package unnamed

import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** A full-width divider line in [color] (material3's HorizontalDivider). */
@Composable
fun HorizontalLine(color: Color, modifier: Modifier = Modifier) = HorizontalDivider(modifier = modifier, color = color)
