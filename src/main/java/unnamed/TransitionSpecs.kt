package unnamed

import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.CubicBezierEasing
import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.ui.unit.Dp

val linearSpec = TimedSpec<Dp>(
    durationMillis = 120,
    easing = MotionEasings.ENTER_EASING
)

val emphasizedSpec = TimedSpec<Dp>(
    durationMillis = 150,
    easing =  CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
)

/**
 * Same curve as emphasizedSpec, but 30 ms shorter (120 vs 150).
 */
val standardSpec = TimedSpec<Dp>(
    durationMillis = 120,
    easing =  CubicBezierEasing(0.4f, 0f, 0.6f, 1f)
)

/**
 * The caller form: the animatable first and the target in Dp, as ThresholdUpdateCoroutine's
 * updateThreshold passes them (the previous interaction as [enter], the new one as [exit]).
 */
suspend fun animateFloatVisibility(
    animatable: Animatable<Dp, *>,
    target: Dp,
    enter: InteractionListener?,
    exit: InteractionListener?
) = animatable.animateFloatVisibility(target.value, enter, exit)

suspend fun Animatable<Dp, *>.animateFloatVisibility(
    visibility: Float,
    enter: InteractionListener?,
    exit: InteractionListener?
) {
    // Exit interactions take precedence. Press, Focus or either no-op exit uses linearSpec, and
    // any other non-null exit snaps.
    val animationSpec: TimedSpec<Dp>? = when {
        exit is PressInteraction.Press || exit is FocusInteraction.Focus || exit is NoOpPlaceholder || exit is NoOpInteraction -> linearSpec
        exit != null -> null // for any other exit interaction, don't animate
        enter is PressInteraction.Press || enter is FocusInteraction.Focus -> emphasizedSpec
        enter is NoOpPlaceholder -> standardSpec
        enter is NoOpInteraction -> linearSpec
        else -> null // for any other enter interaction, don't animate
    }

    // Without a spec the value jumps straight to the target.
    if (animationSpec != null) {
        animateTo(Dp(visibility), animationSpec)
    } else {
        snapTo(Dp(visibility))
    }
}
