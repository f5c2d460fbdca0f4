package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A clock wheel's digit or label in one colour (a packed Compose colour, as the tree's Long colour
 * tokens). Callers name the colour `color` (ClockWheelLabels) or `textColor`
 * (ClockWheelDigitComposable); [textColor] falls back to [color].
 */
@Composable
fun BannerText(text: String, modifier: Modifier, color: Long = 0L, textColor: Long = color) {
    androidx.compose.material3.Text(
        text = text,
        modifier = modifier,
        color = androidx.compose.ui.graphics.Color(textColor.toULong()),
    )
}
