/*
 * Builds a composable modifier factory that reports taps through a handler, running each call in a
 * coroutine from the composition's scope. The pointerInput block restarts only when the
 * interaction source key changes, while rememberUpdatedState lets it call the newest handler
 * passed in.
 */
package unnamed

import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.pointer.pointerInput
import kotlinx.coroutines.launch

// Factory of a composed modifier; the incoming modifier is replaced by the pointer input one.
fun SuspendPointerInputModifier(
    pointerEventHandler: (Offset) -> Unit,
    pointerInputKey: MutableInteractionSource?,
): @Composable Modifier.() -> Modifier = {
    val coroutineScope = rememberCoroutineScope()
    val pressedPosition = remember { mutableStateOf<Offset?>(null) }
    val currentHandler = rememberUpdatedState(pointerEventHandler)
    DisposableEffect(pointerInputKey) {
        // Disposal on key change or on leaving composition resets the tracked press offset to
        // null.
        onDispose { pressedPosition.value = null }
    }
    Modifier.pointerInput(pointerInputKey) {
        // onPress holds the offset until tryAwaitRelease returns on release or cancellation, then
        // clears it.
        detectTapGestures(
            onPress = { offset ->
                pressedPosition.value = offset
                tryAwaitRelease()
                pressedPosition.value = null
            },
            onTap = { offset ->
                coroutineScope.launch { currentHandler.value.invoke(offset) }
            },
        )
    }
}
