/*
 * Composes one bottom-bar tab: an icon, a scale-animated notification badge and a title. Each of
 * the three gets a node from the ContentSlotPool and is constrained against another one's node
 * through a constraint block. The icon and the bold title follow expanded, and the badge shows
 * only with a positive count and a non-null badge spec. The pool's helpersHashCode is compared
 * before and after composing, and onDismiss runs as a side effect only when it changed.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.spring
import androidx.compose.animation.scaleIn
import androidx.compose.animation.scaleOut
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

@Composable
fun AnimatedBadgeContent(
    triggerState: MutableValue<Unit>,
    animationScope: ContentSlotPool,
    onDismiss: () -> Unit,
    expanded: Boolean,
    uiState: BottomNavigationItemState,
    color: Color
) {

    triggerState.value = Unit
    // Read before resetReferences and the node calls below, so the final comparison sees any
    // change they make.
    val previousHelpersHashCode = animationScope.helpersHashCode
    resetReferences(animationScope, -1054896235)
    // All three nodes exist before any child composes, because the icon's constraints name the
    // title's node, and the badge's and title's constraints name the icon's node.
    val animatedImageViewTag = animationScope.obtainNode()
    val animatedCombinedTitleTag = animationScope.obtainNode()
    val animatedTitleTag = animationScope.obtainNode()

    // ImageAsset
    IconBox(
        modifier = animationScope.withNodeModifier(
            Modifier
                .padding(26.dp),
            animatedImageViewTag,
            ConstraintBlock9(animatedTitleTag)
        ),
        painter = painterResource(id = if (expanded) uiState.iconActive.value else uiState.iconInactive.value),
        contentDescription = "",
        tint = color
    )


    val badgeCount = uiState.notificationAmount.value

    val badgeSpecs = uiState.displayNotificationBadgeAs.value
    // Keeps the last non-null spec so the badge can still draw while it scales out after the spec
    // turns null. The content first appears only when a non-null spec made it visible, and the
    // next line has stored that spec by then, so the !! below holds.
    val lastBadgeSpecs = remember { mutableStateOf(badgeSpecs) }
    if (badgeSpecs != null) lastBadgeSpecs.value = badgeSpecs

    val badgeModifier = animationScope.withNodeModifier(
        modifier = Modifier,
        animationTag = animatedCombinedTitleTag,
        wrapperBuilder = ConstraintBlock14(animatedImageViewTag)
    )

    AnimatedVisibility(
        visible = badgeCount > 0 && badgeSpecs != null,
        modifier = badgeModifier,
        enter = scaleIn(animationSpec = spring(dampingRatio = 0.2f, stiffness = 1500f)),
        exit = scaleOut(animationSpec = spring(stiffness = 400f))
    ) {
        BadgeCountContent(
            animations = animationScope,
            anchor = animatedCombinedTitleTag,
            offsetProvider = animatedImageViewTag,
            count = badgeCount,
            style = lastBadgeSpecs.value!!
        )
    }

    // title label
    Text(
        modifier = animationScope.withNodeModifier(
            modifier = Modifier,
            animationTag = animatedTitleTag,
            wrapperBuilder = TitleConstraintBlock(animatedImageViewTag)
        ),
        text = uiState.label.value,
        color = color,
        fontWeight = if (expanded) FontWeight.Bold else null,
        style = LocalTypography.current.labelSmall
    )

    // notify only when the scope's helpers changed during this composition
    if (animationScope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onDismiss)
    }
}
