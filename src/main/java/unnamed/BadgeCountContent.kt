/*
 * Draws an 18dp circular badge whose placement and visibility animation come from a node modifier
 * built by `animations` from the size, `offsetProvider` and a handler wrapping `visibleState`. Two
 * stacked circles make the badge: a full circle in the badge-text colour, then a circle inset by
 * 1dp in the badge-background colour, which leaves a 1dp ring. The count is written as text only
 * in the BUBBLE_WITH_COUNT style; in every other style the badge is a plain dot.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

class BadgeCountContent(
    val animations: AnimatedModifierFactory,
    val offsetProvider: ScrollAnchorState,
    val visibleState: ScrollAnchorState,
    val count: Int,
    val style: BadgeDisplayMode
) {

    @Composable
    fun AnimatedVisibilityScope.Content() {
        val baseModifier = Modifier.size(18.dp)
        // Keyed on `visibleState`, so a new handler is built only when a different state object
        // arrives, and it is reused across recompositions otherwise.
        val nodeConfig = remember(visibleState) { VisibilityChangeHandler(visibleState) }
        val nodeMod = animations.withNodeModifier(baseModifier, offsetProvider, nodeConfig)

        Box(
            modifier = nodeMod,
            contentAlignment = Alignment.TopStart
        ) {
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(LocalColorScheme.current.badgeText, RectangleShape)
            )
            // Counts above 9 collapse to a fixed label: 12 shows "9+", and 3 shows "3".
            val isOverflow = count > 9
            // Unkeyed remember keeps the text across recompositions, so for a zero or negative
            // count the text keeps whatever it last held, which is empty on first composition.
            val content = remember { mutableStateOf("") }
            when {
                isOverflow -> content.value = "9+"
                count > 0 -> content.value = count.toString()
                else -> {}
            }
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(1.dp)
                    .clip(CircleShape)
                    .background(LocalColorScheme.current.badgeBackground, RectangleShape),
                contentAlignment = Alignment.Center
            ) {
                if (style == BadgeDisplayMode.BUBBLE_WITH_COUNT) {
                    // 10sp size and line height with font padding off keep the text from being
                    // pushed down inside the 16dp inner circle (18dp minus 1dp padding on each
                    // side).
                    val textStyle = LocalTypography.current.bodySmall.copy(
                        fontSize = 10.sp,
                        lineHeight = 10.sp,
                        platformStyle = PlatformTextStyle(includeFontPadding = false)
                    )
                    Text(
                        text = content.value,
                        color = LocalColorScheme.current.badgeText,
                        style = textStyle
                    )
                }
            }
        }
    }
}
