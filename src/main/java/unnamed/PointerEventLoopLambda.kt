package unnamed

import android.view.MotionEvent
import androidx.compose.animation.core.AnimationScope

/** Endlessly awaits events in the initial pass and hands each available [MotionEvent] to [block]. */
internal fun pointerEventLoopLambda(block: (MotionEvent) -> Unit): suspend AnimationScope.() -> Unit = {
    while (true) {
        val hitResult = awaitEvent(DispatcherMain.Initial)
        val pointerEvent: MotionEvent? = hitResult.pointerData?.getMotionEvent()
        // Events without a motion event are skipped. The loop ends only through cancellation or an
        // exception.
        if (pointerEvent != null) {
            block.invoke(pointerEvent)
        }
    }
}
