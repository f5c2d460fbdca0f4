/*
 * Draws a thin full-width bar that hosts the fading indicator animation, but only while selected.
 * When unselected, nothing is composed and no height is taken.
 */
package unnamed

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp

/**
 * Used as the bar's height in dp, so raising it thickens the indicator.
 */
const val IndicatorPadding = 2f

@Composable
fun SelectionIndicator(
    modifier: Modifier = Modifier,
    selected: Boolean,
) {
    if (selected) {
        // The surface-coloured background fills the bar behind the animated indicator.
        Box(
            modifier =
                modifier.height(IndicatorPadding.dp)
                    .fillMaxWidth()
                    .background(MaterialTheme.colorScheme.surface, RectangleShape),
        ) {
            FadeAnimations.FadingIndicator(
                modifier =
                    Modifier
                        .fillMaxWidth(),
            )
        }
    }
}
