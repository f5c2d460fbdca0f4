/*
 * Adds Modifier extensions for partial borders, a colored shadow, conditional modifiers and click
 * handlers that route taps through a Throttler. The composable click overload remembers its
 * throttler across recompositions, but the plain overload makes a new one on every call.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.draw.drawBehind

fun Modifier.drawBorders(
    left: Border? = null,
    top: Border? = null,
    bottom: Border? = null
): Modifier = this.drawBehind(
    BorderDrawer(
        left,
        top,
        null,
        bottom,
        false
    )
)

/**
 * The factory takes the X offset, a fixed 0f and the corner radius before the Y offset, so its
 * argument order differs from this function's parameters.
 */
fun Modifier.coloredShadow(
    shadowColor: Color = Color.Black,
    shadowRadius: Float = 0.15f,
    shadowOffsetY: Float = 1f,
    shadowOffsetX: Float = 8f,
    cornerRadius: Float = 0.0f
): Modifier = composed(
    factory = ColoredShadowFactory(
        shadowColor,
        shadowRadius,
        shadowOffsetX,
        0f,
        cornerRadius,
        shadowOffsetY
    )
)

fun Modifier.clickableThrottled(onThrottleFirst: () -> Unit): Modifier {
    val throttler = Throttler<Unit>(1000, onThrottleFirst = { onThrottleFirst() })
    return this.clickable {
        throttler.throttle(Unit)
    }
}

/**
 * condition が true のときだけ modify を適用し、false のときはそのまま返します。
 */
inline fun Modifier.thenIf(condition: Boolean, modify: Modifier.() -> Modifier): Modifier {
    return if (condition) modify(this) else this
}

@Composable
fun Modifier.thenIfComposable(condition: Boolean, modify: @Composable Modifier.() -> Modifier): Modifier {
    return if (condition) {
        this.modify()
    } else {
        this
    }
}


@Composable
fun Modifier.clickableThrottled(intervalMs: Int = 1000, onThrottleFirst: () -> Unit): Modifier {
    // Keeping the callback in updated state lets the remembered lambda call the newest
    // onThrottleFirst without rebuilding the throttler.
    val latestOnThrottleFirst = rememberUpdatedState(onThrottleFirst)
    val onThrottle: (Unit) -> Unit = remember { { latestOnThrottleFirst.value() } }
    // Keyed on intervalMs, so a changed interval replaces the throttler and drops its state.
    val throttler = remember(intervalMs) { Throttler(intervalMs, onThrottleFirst = onThrottle) }
    val onClick: () -> Unit = remember(throttler) { { throttler.throttle(Unit) } }
    // Unlike the other overload, this one uses noRippleClickable instead of clickable.
    return this.noRippleClickable(onClick)
}
