/*
 * Draws a full-size box filled with the scheme's backdrop color, with a FadeAnimations.Indicator
 * centered on it and tinted by a color passed as a Long.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape

object ColorBackdrop {

    @Composable
    fun drawBackdrop(color: Long = LocalColorScheme.current.primary.value.toLong(), modifier: Modifier = Modifier) {
        Box(
            modifier = Modifier
                .fillMaxSize()
                .background(LocalColorScheme.current.backdrop, RectangleShape)
                .then(modifier),
            contentAlignment = Alignment.Center,
        ) {
            FadeAnimations.Indicator(color = Color(color.toULong()))
        }
    }

    /** The backdrop with its defaults, in the call form `ColorBackdrop()` (EnquiryRequestDetailsFragment). */
    @Composable
    operator fun invoke() = drawBackdrop()

}
