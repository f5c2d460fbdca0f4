package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

/**
 * One bottom navigation item: icon, optional badge and label, placed through nodes obtained from
 * scope.
 */
class BottomNavigationItemContent(
    private val visibleState: MutableValue<Unit>,
    private val scope: ContentSlotPool,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val item: BottomNavigationItem,
    private val duration: Long
) : Function2<androidx.compose.runtime.Composer, Int, Unit> {
    @Composable
    override fun invoke(
        composer: androidx.compose.runtime.Composer,
        changed: Int
    ) {
        visibleState.value = Unit

        // Taken before obtaining nodes and compared at the end to decide whether onClick runs.
        val previousHelpersHash = scope.helpersHash

        // Obtained in a fixed order; the icon, badge and label modifiers refer to one another by
        // these ids.
        val indicator1Id = scope.obtainNode()
        val indicator2Id = scope.obtainNode()
        val itemsId = scope.obtainNode()

        val iconModifier = Modifier
            .size(26.dp)
            .withNodeModifier(
                nodeWeight = indicator1Id,
                applyNodeParams = remember(itemsId) { IconConstraints(itemsId) }
            )

        // The resource id depends on selection; both icon states must hold numbers.
        IconBox(
            icon = painterResource(
                id = if (selected) {
                    (item.iconActive.value as Number).toInt()
                } else {
                    (item.iconInactive.value as Number).toInt()
                }
            ),
            contentDescription = "",
            modifier = iconModifier,
            tint = Color.Unspecified,
        )

        // The badge shows only with a positive count and a non-null style; a count of 0 hides it.
        val notificationCount = (item.notificationAmount.value as Number).toInt()
        val displayNotificationBadgeAs = item.displayNotificationBadgeAs.value as BadgeStyle?
        val visible = notificationCount > 0 && displayNotificationBadgeAs != null

        // The enter spring is stiffer than the exit spring, so the badge appears faster than it
        // fades.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.withNodeModifier(
                nodeWeight = indicator2Id,
                applyNodeParams = remember(indicator1Id) { BadgeConstraints(indicator1Id) }
            ),
            enter = AnimationDefaults.fadeIn(animationSpec = AnimationSpecs.spring(0.2f, 1500f)),
            exit = AnimationDefaults.fadeOut(animationSpec = AnimationSpecs.spring(stiffness = 400f)),
        ) {
            BadgeContent3(
                scope = scope,
                indicator2Id = indicator2Id,
                indicator1Id = indicator1Id,
                notificationAmount = notificationCount,
                displayNotificationBadgeAs = displayNotificationBadgeAs,
            )
        }

        val labelModifier = Modifier.withNodeModifier(
            nodeWeight = itemsId,
            applyNodeParams = remember(indicator1Id) { LabelConstraints(indicator1Id) }
        )

        TextComposable(
            text = item.label.value as String,
            modifier = labelModifier,
            color = duration,
            style = LocalTypography.current.labelSmall,
            fontWeight = if (selected) FontWeight.Bold else null
        )

        // onClick runs as a side effect only when the helpers hash changed during this pass.
        if (scope.helpersHash != previousHelpersHash) {
            SideEffect(onClick)
        }
    }
}
