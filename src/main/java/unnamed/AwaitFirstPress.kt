package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerEventPass
import androidx.compose.ui.input.pointer.PointerInputChange

/** Compose's awaitFirstDown under the name the gesture handlers call: waits for the first press of a gesture. */
suspend fun AwaitPointerEventScope.awaitFirstPress(
    requireUnconsumed: Boolean = true,
    pass: PointerEventPass = PointerEventPass.Main,
): PointerInputChange = awaitFirstDown(requireUnconsumed, pass)
