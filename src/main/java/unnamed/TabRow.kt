/*
 * Lays out the bottom navigation bar with one equally weighted cell per tab in the state. Each
 * cell is a constraint layout that holds the tab's icon, an animated count badge and its label. A
 * tab counts as selected when its plugin stack equals the current stack value. Selection picks the
 * active icon, the selected colour and bold label text. Clicking a cell calls that tab's own
 * onClick without a ripple. Because currentStack is a State read during composition, a change of
 * stack recomposes the row and moves the selection.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.BorderStroke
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
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import kotlin.math.min

/**
 * Draws the row of bottom navigation tabs with their icons, notification badges and labels.
 *
 * @param currentStack The stack that is currently shown; its tab is drawn as selected.
 * @param state The [BottomNavigationState] holding the tabs.
 */
@Composable
fun TabRow(
    currentStack: State<StackType>,
    state: BottomNavigationState
) {

    // The top side border draws a 1dp divider above the tabs. fillMaxHeight takes all the height
    // the parent gives the bar.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .sideBorder(top = BorderStroke(1.dp, LocalTheme.current.borderColor))
            .padding(top = 8.dp)
            .fillMaxHeight(1f),
        verticalAlignment = Alignment.CenterVertically
    ) {
        state.items.forEach { item ->
            val isSelected = item.pluginStack == currentStack.value
            val textColor = if (isSelected)
                LocalTheme.current.selectedColor else LocalTheme.current.unselectedColor

            // A weight of 1/n gives every cell an equal share of the width, so four tabs get 0.25
            // each. With no tabs the loop never runs, so this division is never reached.
            ConstraintLayout(
                modifier = Modifier
                    .weight(1f / state.items.size)
                    .padding(bottom = 4.dp)
                    .noRippleClickable {
                        item.onClick()
                    }
            ) {
                val (icon, badge, label) = createRefs()

                Icon(
                    painter = painterResource(
                        if (isSelected) item.iconActive else item.iconInactive
                    ),
                    contentDescription = null,
                    modifier = Modifier
                        .size(26.dp)
                        .constrainAs(icon) {
                            // The icon is centred over the label, and the label is centred in the
                            // cell, so both sit on the cell's midline.
                            start.linkTo(label.start)
                            end.linkTo(label.end)
                        },
                    tint = Color.Unspecified
                )

                val amount = item.notificationAmount.value
                // A count of zero or below hides the badge, and any positive count shows it.
                val isVisible = amount > 0
                // Low damping makes the badge overshoot and bounce on entry; exit uses the
                // default, non-bouncy damping. Qualified: inside the Row the RowScope form would be
                // picked, which the layout scope here forbids.
                androidx.compose.animation.AnimatedVisibility(
                    visible = isVisible,
                    modifier = Modifier.constrainAs(badge) {
                        // The negative margins lift the badge 4dp above the icon's top. They also
                        // pull its start 10dp back over the icon's end edge, so the badge overlaps
                        // the icon's corner.
                        top.linkTo(icon.top, margin = (-4).dp)
                        start.linkTo(icon.end, margin = (-10).dp)
                    },
                    enter = scaleIn(animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)),
                    exit = scaleOut(animationSpec = spring(stiffness = 400f))
                ) {
                    Box(
                        modifier = Modifier
                            .size(18.dp)
                            .constrainAs(badge) {
                                top.linkTo(icon.top, margin = (-4).dp)
                                start.linkTo(icon.end, margin = (-10).dp)
                            }
                    ) {
                        // Outer circle forms the ring around the badge
                        Box(
                            Modifier
                                .fillMaxSize()
                                .clip(CircleShape)
                                .background(LocalTheme.current.badgeTextColor)
                        )
                        // This inner circle is inset by 1dp of padding, so a 1dp band of the outer
                        // circle stays visible as the ring.
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(1.dp)
                                .clip(CircleShape)
                                .background(LocalTheme.current.badgeColor),
                            contentAlignment = Alignment.Center
                        ) {
                            // Counts above 99 are capped, so 150 shows as "99". Turning off font
                            // padding and matching the line height to the 10sp size keeps the text
                            // box tight inside the 18dp circle.
                            Text(
                                text = min(amount, 99).toString(),
                                color = LocalTheme.current.badgeTextColor,
                                style = LocalTypography.current.titleMedium.copy(
                                    fontSize = 10.sp,
                                    lineHeight = 10.sp,
                                    platformStyle = PlatformTextStyle(includeFontPadding = false)
                                )
                            )
                        }
                    }
                }

                Text(
                    text = item.label,
                    modifier = Modifier.constrainAs(label) {
                        // The label sits 2dp below the icon. When the tab is not selected,
                        // fontWeight is null and the weight comes from labelSmall.
                        top.linkTo(icon.bottom, margin = 2.dp)
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    },
                    color = textColor,
                    fontWeight = if (isSelected) FontWeight.Bold else null,
                    style = LocalTypography.current.labelSmall
                )
            }
        }
    }
}
