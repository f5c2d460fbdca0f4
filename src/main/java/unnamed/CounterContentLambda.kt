/*
 * Draws a counter value as bold 32 sp text in the theme's text colour; the explicit fontSize and
 * fontWeight take precedence over those in displayLarge.
 */
package unnamed

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

@Composable
fun AnimatedContentScope.CounterContent(value: Int) {
    Text(
        text = "$value",
        color = LocalTheme.current.textColor(),
        fontSize = 32.sp,
        fontWeight = FontWeight.Bold,
        style = LocalTypography.current.displayLarge
    )
}
