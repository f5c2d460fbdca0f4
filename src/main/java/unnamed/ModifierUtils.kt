package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.ui.CombinedModifier
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.pointer.PointerInputScope
import androidx.compose.ui.input.pointer.pointerInput
import kotlin.coroutines.Continuation
import androidx.compose.ui.draw.drawBehind

/**
 * Only the left and bottom borders are set. Top and right are passed as null.
 */
fun Modifier.drawBorders(
    leftBorder: BorderStyle? = null,
    bottomBorder: BorderStyle? = null,
): Modifier = this.drawBehind(BorderDrawer(leftBorder, null, null, bottomBorder, true))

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

/** The composition's focus manager ([LocalBottomSheetState]) under the name rememberStatefulModifier reads it by. */
private val bottomSheetStateLocal: ProvidableCompositionLocal<FocusManager> get() = LocalBottomSheetState

/** rememberStatefulModifier's pointer block: a tap anywhere clears [focusManager]'s focus (the keyboard closes). */
@Suppress("UNUSED_PARAMETER")
private fun LoadSuspendLambda(focusManager: FocusManager, continuation: Continuation<*>?): suspend PointerInputScope.() -> Unit =
    { detectTapGestures(onTap = { focusManager.clearFocus() }) }

/** The shimmer over the plain rectangle, as the shimmer's shape type takes it. */
private fun ShimmerModifier(modifier: Modifier, shape: ShapeHolder.RectangleShapeImpl): ShimmerModifier =
    ShimmerModifier(modifier, AnimationSpecFactory { size, layoutDirection, density -> shape.createOutline(size, layoutDirection, density) })
