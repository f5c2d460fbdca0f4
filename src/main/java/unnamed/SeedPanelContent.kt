@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Badge
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayoutScope
import coil3.compose.AsyncImage

/**
 * The content of RandomSeedScreen's constraint layout (the profile icon widget of the top bar): the profile image
 * from [ProfileIconWidgetState.profileIconUrl], with a badge at its top end while the state shows one, carrying the
 * notification amount when it is above 0 (as the account settings rows draw theirs). Like the other compiled
 * constraint layout contents, it writes [remeasureTrigger] on each composition and runs [onHelpersChanged] after
 * the composition when the scope's helpers changed.
 */
@Composable
fun SeedPanelContent(
    remeasureTrigger: MutableState<Unit>,
    layoutScope: ConstraintLayoutScope,
    onHelpersChanged: () -> Unit,
    state: ProfileIconWidgetState,
) {
    remeasureTrigger.value = Unit
    val previousHelpersHashCode = layoutScope.helpersHashCode
    layoutScope.reset()

    with(layoutScope) {
        val (iconRef, badgeRef) = createRefs()

        // The 32dp of the top bar's logo, cut to a circle.
        AsyncImage(
            model = state.profileIconUrl.value,
            contentDescription = null,
            modifier = Modifier
                .constrainAs(iconRef) { centerTo(parent) }
                .size(32.dp)
                .clip(CircleShape),
        )

        if (state.showNotificationBadge.value) {
            val count = state.notificationAmount.value
            Badge(
                modifier = Modifier.constrainAs(badgeRef) {
                    top.linkTo(iconRef.top)
                    end.linkTo(iconRef.end)
                },
            ) {
                if (count > 0) Text(count.toString())
            }
        }
    }

    if (layoutScope.helpersHashCode != previousHelpersHashCode) {
        SideEffect(onHelpersChanged)
    }
}
