/*
 * Two entry points to Compose's awaitEachGesture, one as a PointerInputScope extension and one
 * taking the scope as a parameter.
 */
package unnamed

import androidx.compose.foundation.gestures.awaitEachGesture
import androidx.compose.ui.input.pointer.AwaitPointerEventScope
import androidx.compose.ui.input.pointer.PointerInputScope

/** Compose's awaitEachGesture: runs [block] for each gesture, one after another. */
suspend fun PointerInputScope.awaitEachGestureScope(block: suspend AwaitPointerEventScope.() -> Unit) =
    awaitEachGesture(block)

/**
 * JvmName is needed because both functions compile to the same JVM parameter list.
 */
@JvmName("awaitEachGestureScopeOf")
suspend fun awaitEachGestureScope(scope: PointerInputScope, block: suspend AwaitPointerEventScope.() -> Unit) =
    scope.awaitEachGesture(block)
