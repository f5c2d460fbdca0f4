/*
 * Draws a bottom navigation bar as a Row with one equal-width cell for each item. Each cell is a
 * ConstraintLayout that holds an icon, an animated count badge and a label. An item counts as
 * selected when its stack equals currentStack.value. A selected item shows its selectedIcon, tints
 * the icon and label with the theme primary colour and makes the label bold. The second overload
 * takes a Composer and change flags and runs the same composable through that composer.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.max

@Composable
fun BottomNavigationContent(
    currentStack: State<StackType>,
    bottomNavigationState: BottomNavigationState,
) {
    Row(
        modifier =
            Modifier
                .fillMaxWidth()
                .sideBorders(top = BorderLine(1.dp, LocalTheme.current.outline))
                .padding(top = 8.dp)
                .fillMaxHeight(1f),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Cells appear in the order of the items list, and currentStack.value is read once for
        // each item while composing.
        bottomNavigationState.items.forEach { item ->
            val selected = item.stack == currentStack.value
            val tint = if (selected) LocalTheme.current.primary else LocalTheme.current.onBackground

            ConstraintLayout(
                modifier =
                    Modifier
                        .weight(1f / max(bottomNavigationState.items.size, 1))
                        .padding(bottom = 4.dp)
                        .debouncedClickable(500) { item.onClick() },
            ) {
                val (iconRef, badgeRef, labelRef) = createRefs()

                Icon(
                    painter = painterResource(if (selected) item.selectedIcon else item.icon),
                    contentDescription = "",
                    modifier =
                        Modifier
                            .size(26.dp)
                            .constrainAs(iconRef) {
                                // The icon is centred on the label rather than on the cell, and
                                // the label is centred in the cell, so both end up on the same
                                // centre line.
                                start.linkTo(labelRef.start)
                                end.linkTo(labelRef.end)
                            },
                    tint = tint,
                )

                val badgeCount = item.badgeCount.value
                // Qualified: inside the Row the RowScope form would be picked, which the layout scope forbids here.
                androidx.compose.animation.AnimatedVisibility(
                    visible = badgeCount > 0,
                    modifier =
                        Modifier.constrainAs(badgeRef) {
                            // Places the badge over the icon's top-right corner, 4dp above the
                            // icon's top and starting 10dp inside its end edge.
                            top.linkTo(iconRef.top, (-4).dp)
                            start.linkTo(iconRef.end, (-10).dp)
                        },
                    enter = scaleIn(spring(dampingRatio = 0.2f, stiffness = 1500f)),
                    exit = scaleOut(spring(stiffness = 400f)),
                ) {
                    // The badge is an 18dp square filled with two stacked discs. The outer disc is
                    // onError, and a 1dp-inset error disc sits inside it, which leaves a thin
                    // onError ring around the count.
                    Box(
                        modifier =
                            Modifier
                                .size(18.dp)
                                .constrainAs(badgeRef) {
                                    top.linkTo(iconRef.top, (-4).dp)
                                    start.linkTo(iconRef.end, (-10).dp)
                                },
                    ) {
                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .clip(CircleShape)
                                    .background(LocalTheme.current.onError),
                        )

                        // Counts above 9 are shown as "9+"
                        val countText = remember { mutableStateOf("") }
                        // A count of 12 shows "9+" and a count of 5 shows "5". At 0 neither branch
                        // runs, so the text keeps its last positive value and the badge does not
                        // turn blank while it scales out.
                        if (badgeCount > 9) {
                            countText.value = "9+"
                        } else if (badgeCount > 0) {
                            countText.value = badgeCount.toString()
                        }

                        Box(
                            modifier =
                                Modifier
                                    .fillMaxSize()
                                    .padding(1.dp)
                                    .clip(CircleShape)
                                    .background(LocalTheme.current.error),
                            contentAlignment = Alignment.Center,
                        ) {
                            // Font padding is off and the line height equals the 10sp size, so the
                            // digits fit inside the 16dp inner disc.
                            Text(
                                text = countText.value,
                                color = LocalTheme.current.onError,
                                style =
                                    LocalTypography.current.titleMedium.copy(
                                        fontSize = 10.sp,
                                        lineHeight = 10.sp,
                                        platformStyle = PlatformTextStyle(includeFontPadding = false),
                                    ),
                            )
                        }
                    }
                }

                Text(
                    text = item.label,
                    modifier =
                        Modifier.constrainAs(labelRef) {
                            // The label sits 2dp below the icon and is centred between the cell's
                            // edges.
                            top.linkTo(iconRef.bottom, 2.dp)
                            start.linkTo(parent.start)
                            end.linkTo(parent.end)
                        },
                    color = tint,
                    fontWeight = if (selected) FontWeight.Bold else null,
                    style = LocalTypography.current.labelSmall,
                )
            }
        }
    }
}

/** [BottomNavigationContent] in the compiled form of hand-written composable code (CraftsmenPluginContent): explicit composer. */
@Suppress("UNCHECKED_CAST")
@JvmName("BottomNavigationContentCompiled")
fun BottomNavigationContent(
    currentStack: State<StackType>,
    bottomNavigationState: BottomNavigationState,
    composer: Composer,
    changed: Int,
) {
    // Wraps the composable call in a lambda, casts it to a (Composer, Int) function and invokes it
    // with the given composer, keeping only the lowest bit of changed.
    val content: @Composable () -> Unit = { BottomNavigationContent(currentStack, bottomNavigationState) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
}
