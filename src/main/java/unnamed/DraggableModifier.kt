/*
 * Builds Compose's `DraggableElement` directly; the file-level suppression is what makes that
 * class reachable here. The caller's `onDragStopped` is passed through. The no-op `dragEndLambda`
 * fills the callback argument just before it, and `interactionSource` and `reverseDirection`
 * default to null and false.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.ui.Modifier

internal object DraggableModifier {

    val dragEndLambda: suspend CoroutineScopeOwner.(Offset2) -> Unit =
        { /* NO OP */ }
    val dragDeltaLambda: suspend CoroutineScopeOwner.(Float) -> Unit =
        { /* NO OP */ }

    fun Modifier.draggable(
        state: StateDispatcher,
        orientation: Orientation,
        enabled: Boolean,
        interactionSource: SelectionHandler? = null,
        startDragImmediately: Boolean,
        onDragStopped: suspend CoroutineScopeOwner.(Float) -> Unit,
        reverseDirection: Boolean = false
    ) = this.then(
        DraggableElement(
            state,
            orientation,
            enabled,
            interactionSource,
            startDragImmediately,
            dragEndLambda,
            onDragStopped,
            reverseDirection
        )
    )
}
