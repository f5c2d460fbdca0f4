/*
 * Lays out one bottom navigation item inside a constraint layout scope: an icon, a notification
 * badge that fades in and out, and a text label, each tied to its own ref taken from the scope.
 * The label is centred in the parent, the icon is centred over the label, and the badge hangs off
 * the icon's top end corner. The `selected` flag picks the icon resource and makes the label bold.
 * After all three children are composed, `onClick` is scheduled as a side effect if the scope's
 * helpersHash changed during this call.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope as ContentSlotPool

class BottomNavigationItemContent(
    private val visibleState: MutableValue<Unit>,
    private val scope: ContentSlotPool,
    private val onClick: () -> Unit,
    private val selected: Boolean,
    private val item: BottomNavigationItem,
    private val duration: Color
) {
    @Composable
    operator fun invoke() {
        visibleState.value = Unit

        // Captured before any ref or child is created so the check at the end can tell whether
        // building this item changed the scope's helpers.
        val previousHelpersHash = scope.helpersHash

        // indicator1Id is the icon's ref, indicator2Id the badge's and itemsId the label's; all
        // three are made up front because the icon's constraints point at the label's ref, which
        // is created later in composition order.
        val indicator1Id = scope.obtainNode()
        val indicator2Id = scope.obtainNode()
        val itemsId = scope.obtainNode()

        // A 26 dp square icon; remember keyed on the label's ref keeps the same constraint object
        // while that ref stays the same.
        val iconModifier = Modifier
            .size(26.dp)
            .withNodeModifier(
                nodeWeight = indicator1Id,
                applyNodeParams = remember(itemsId) { IconConstraints(itemsId) }
            )

        // iconActive and iconInactive are cast to Number, so a non-numeric value throws
        // ClassCastException; Color.Unspecified leaves the drawable's own colours untouched.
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

        val notificationCount = (item.notificationAmount.value as Number).toInt()
        // The badge shows only with a positive count and a non-null style: a count of 3 with a
        // null style hides it, and so does a count of 0 with a style.
        val displayNotificationBadgeAs = item.displayNotificationBadgeAs.value as BadgeStyle?
        val visible = notificationCount > 0 && displayNotificationBadgeAs != null

        // The badge enters and exits through different spring specs, so showing and hiding do not
        // animate alike.
        AnimatedVisibility(
            visible = visible,
            modifier = Modifier.withNodeModifier(
                nodeWeight = indicator2Id,
                applyNodeParams = remember(indicator1Id) { BadgeConstraints(indicator1Id) }
            ),
            enter = AnimationDefaults.fadeIn(animationSpec = AnimationSpecs.spring(0.2f, 1500f)),
            exit = AnimationDefaults.fadeOut(animationSpec = AnimationSpecs.spring(stiffness = 400f)),
        ) {
            // The badge content object is built and invoked at once, given the badge's and icon's
            // refs so it can work within the same scope.
            BadgeContent3(scope, indicator2Id, indicator1Id, notificationCount, displayNotificationBadgeAs)()
        }

        val labelModifier = Modifier.withNodeModifier(
            nodeWeight = itemsId,
            applyNodeParams = remember(indicator1Id) { LabelConstraints(indicator1Id) }
        )

        // The label takes its colour from `duration`; a null font weight when not selected leaves
        // the weight from labelSmall.
        TextComposable(
            text = item.label.value as String,
            modifier = labelModifier,
            color = duration,
            style = LocalTypography.current.labelSmall,
            fontWeight = if (selected) FontWeight.Bold else null
        )

        // SideEffect runs `onClick` only after this composition is applied, and only when creating
        // the refs and children changed helpersHash.
        if (scope.helpersHash != previousHelpersHash) {
            SideEffect(onClick)
        }
    }

    /** This child's constraints in the item's layout: [nodeWeight]'s, as [applyNodeParams] sets them. */
    private fun Modifier.withNodeModifier(nodeWeight: ConstrainedLayoutReference, applyNodeParams: ConstrainScope.() -> Unit): Modifier =
        with(scope) { constrainAs(nodeWeight, applyNodeParams) }
}

/** A new ref of the item's layout ([ContentSlotPool.createRef]), in the order the item takes its icon, badge and label. */
internal fun ContentSlotPool.obtainNode(): ConstrainedLayoutReference = createRef()

/** The item's icon: centred over its [label]. */
internal class IconConstraints(private val label: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only horizontal links are set here; the icon's vertical position is not tied to any
        // other ref.
        scope.start.linkTo(label.start)
        scope.end.linkTo(label.end)
    }
}

/** The item's badge: over the top end corner of its [icon], 4 dp above its top and 10 dp inside its end. */
internal class BadgeConstraints(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Only the top and start are linked, so the badge's size grows toward the icon's end and
        // downward from that corner.
        scope.top.linkTo(icon.top, (-4).dp)
        scope.start.linkTo(icon.end, (-10).dp)
    }
}

/** The item's label: 2 dp under its [icon], centred in the item. */
internal class LabelConstraints(private val icon: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(scope: ConstrainScope) {
        // Parent to label to icon gives the horizontal chain, while the label's vertical position
        // depends on the icon, so the two axes never form a loop.
        scope.top.linkTo(icon.bottom, 2.dp)
        scope.start.linkTo(scope.parent.start)
        scope.end.linkTo(scope.parent.end)
    }
}
