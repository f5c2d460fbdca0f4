/*
 * Builds a selectable container for maxToMinPricePerHour. The given modifier first gets the
 * minimum interactive size. ContentColors.withBorder then applies period, hours, a color from
 * ContentColors.applyAlpha(duration, start) and a border width. Next, selectable wires in the
 * selection state, interaction source, indication and click handling. Finally a Box hosts the
 * content.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.selection.selectable
import androidx.compose.material3.MinimumInteractiveModifier
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

class ButtonContentLambda2(
    private val order: Modifier,
    private val period: BalanceCheckerConfig,
    private val duration: Long,
    private val start: Float,
    private val hours: ColorSpec,
    private val minPricePerHour: Boolean,
    private val maxPricePerHour: SelectionHandler,
    private val minDuration: Boolean,
    private val onClick: () -> Unit,
    private val maxDuration: Float,
    private val maxToMinPricePerHour: @Composable () -> Unit,
) : @Composable () -> Unit {
    @Composable
    override fun invoke() {
        val order = order.then(MinimumInteractiveModifier)
        val order2 = ContentColors.applyAlpha(duration, start)
        // maxDuration is turned into pixels through the current composition density, so the border
        // width follows the screen density.
        val borderWidth = PlatformLocals.density.current.toPx(maxDuration)
        val minPricePerHour = ContentColors.withBorder(
            order,
            period,
            order2,
            hours,
            borderWidth,
        )
        val minPricePerHour2 = SurfaceDefaults.cardColors()
        // `this.` is needed because a local shadows minPricePerHour. minDuration turns clicks on
        // or off, and the null role sets no accessibility role.
        val minPricePerHour3 = minPricePerHour.selectable(
            selected = this.minPricePerHour,
            interactionSource = maxPricePerHour,
            indication = minPricePerHour2,
            enabled = minDuration,
            role = null,
            onClick = onClick,
        )
        // propagateMinConstraints passes the Box's minimum size on to the content, so the content
        // fills at least the enforced interactive size.
        Box(
            modifier = minPricePerHour3,
            contentAlignment = Alignment.TopStart,
            propagateMinConstraints = true,
        ) {
            maxToMinPricePerHour()
        }
    }
}
