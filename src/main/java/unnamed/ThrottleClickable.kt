package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Clickable whose clicks within [throttleMs] of the last accepted one are dropped, through the
 * app's [Throttler].
 */
fun Modifier.throttleClickable(onClick: () -> Unit): Modifier = throttleClickable(action = onClick)

/** [throttleClickable] only while [enabled] (StatusMessage's file title with a click). */
fun Modifier.throttleClickableIf(enabled: Boolean, onClick: () -> Unit): Modifier =
    if (enabled) throttleClickable(onClick) else this

fun Modifier.throttleClickable(throttleMs: Int = 500, action: () -> Unit): Modifier = composed {
    val currentAction by rememberUpdatedState(action)
    val throttler = remember { Throttler<Unit>(throttleMs) { currentAction() } }
    clickable { throttler.throttle(Unit) }
}
