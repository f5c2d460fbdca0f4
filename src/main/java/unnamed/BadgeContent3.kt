/*
 * Draws an 18 dp circular badge placed inside a ConstraintLayout scope: constrainAs ties it to
 * state, using BadgeLambda built from callbackState and remembered for that reference. An
 * onBadge-colored circle fills the box, and a badgeBackground circle inset by 1 dp sits on top, so
 * the outer color shows as a thin ring. Only the BUBBLE_WITH_COUNT style writes the count, capped
 * at "9+", into the inner circle. Colors and typography are read from the LocalTheme and
 * LocalTypography composition locals.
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
import androidx.compose.runtime.Composer
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference as ModifierState
import androidx.constraintlayout.compose.ConstraintLayoutScope as AnimatedModifierFactory

class BadgeContent3(
    private val holder: AnimatedModifierFactory,
    private val state: ModifierState,
    private val callbackState: ModifierState,
    private val count: Int,
    private val style: BadgeStyle?,
) {
    @Composable
    operator fun invoke() {
        // The modifier is the 18 dp size chained with constrainAs on state; the constraint lambda
        // is rebuilt only when callbackState changes.
        Box(
            modifier = holder.withNodeModifier(
                // badge size
                modifier = Modifier.size(18.dp),
                transition = state,
                content = remember(callbackState) { BadgeLambda(callbackState) },
            ),
            contentAlignment = Alignment.TopStart,
        ) {
            val colorScheme = LocalTheme.current

            // outer circle behind the badge
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clip(CircleShape)
                    .background(colorScheme.onBadge, RectangleShape),
            )

            // The text starts empty and is written only for positive counts, so a count of zero or
            // less keeps whatever text an earlier composition left.
            val numberState = remember { mutableStateOf("") }
            // Counts above 9 collapse to "9+" (12 gives "9+"), and 1 to 9 show the digit itself (7
            // gives "7").
            if (count > 9) {
                numberState.value = "9+"
            } else if (count > 0) {
                numberState.value = count.toString()
            }

            // badge with a centered number
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(1.dp)
                    .clip(CircleShape)
                    .background(colorScheme.badgeBackground, RectangleShape),
                contentAlignment = Alignment.Center,
            ) {
                // Any other style, or null, leaves an empty colored circle with no text.
                if (style == BadgeStyle.BUBBLE_WITH_COUNT) {
                    val typography = LocalTypography.current
                    // With font padding off and the line height equal to the 10 sp font size, the
                    // line box is only as tall as the text line.
                    Text(
                        text = numberState.value,
                        color = colorScheme.onBadge,
                        style = typography.titleMedium.copy(
                            fontSize = 10.sp,
                            lineHeight = 10.sp,
                            platformStyle = PlatformTextStyle(includeFontPadding = false),
                        ),
                    )
                }
            }
        }
    }

    /** The badge's constraints in the item's layout ([holder]'s constrainAs): [transition]'s, as [content] sets them. */
    private fun AnimatedModifierFactory.withNodeModifier(modifier: Modifier, transition: ModifierState, content: ConstrainScope.() -> Unit): Modifier =
        modifier.constrainAs(transition, content)
}

/** The badge's constraints ([BadgeConstraints]) under the name the badge's box takes them by. */
internal typealias BadgeLambda = BadgeConstraints
