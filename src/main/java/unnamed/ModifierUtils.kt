package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.input.pointer.pointerInput

/**
 * Only the left and bottom borders are set. Top and right are passed as null.
 */
fun Modifier.drawBorders(
    leftBorder: BorderStyle? = null,
    bottomBorder: BorderStyle? = null,
): Modifier = androidx.compose.ui.draw.a.a(this, BorderDrawer(leftBorder, null, null, bottomBorder, true))

@Composable
fun Modifier.rememberStatefulModifier(): Modifier {
    val state = bottomSheetStateLocal.current
    // Keyed on state, so a new lambda is built only when the sheet state changes.
    val loadSuspendLambda = remember(state) { LoadSuspendLambda(state, null) }
    return this.pointerInput(Unit, loadSuspendLambda)
}

@Composable
inline fun Modifier.conditional(condition: Boolean, modify: @Composable Modifier.() -> Modifier): Modifier = if (condition) { this.modify() } else { this }

fun Modifier.clipToShape(): Modifier {
    val defaultRectangleShape = ShapeHolder.RectangleShape
    return composed(
        inspectorInfo = UnitLambdaHolder.emptyLambda,
        factory = ShimmerModifier(
            this,
            defaultRectangleShape
        )
    )
}

/** Applies [modify] only when [condition] holds, as [conditional] does. */
@Composable
fun Modifier.modifyIf(condition: Boolean, modify: @Composable Modifier.() -> Modifier): Modifier =
    conditional(condition, modify)

/**
 * Chaining the empty Modifier returns the receiver itself instead of a new wrapper.
 */
infix fun Modifier.chain(other: Modifier): Modifier =
	if (other === Modifier) this else CombinedModifier(this, other)

/** Modifier chaining, for callers that name it through this object. */
object ModifierUtils {
    /** [modifier] followed by [other], as Modifier.then chains them. */
    @JvmStatic
    fun chain(modifier: Modifier, other: Modifier): Modifier = modifier.chain(other)
}
