package unnamed

import android.view.MotionEvent

/** Runs the pointer event loop for [block] inside the receiver's event scope. */
internal fun pointerEventLambda(block: (MotionEvent) -> Unit): suspend ViewHost.() -> Unit = {
    runInScope(pointerEventLoopLambda(block))
}
