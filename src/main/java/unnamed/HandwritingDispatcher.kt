/*
 * Passes handwriting gestures to a HandwritingGestureHandler. One method performs a gesture and
 * hands the integer result to an optional consumer, and the other previews a gesture and returns
 * the handler's Boolean.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture
import java.util.concurrent.Executor
import java.util.function.IntConsumer

internal object HandwritingDispatcher {

    fun dispatchGestureResult(
        handwritingGestureHandler: HandwritingGestureHandler,
        gesture: HandwritingGesture,
        executor: Executor?,
        consumer: IntConsumer?
    ) {
        // The gesture always runs on the calling thread, and only the delivery of the result moves
        // to the executor when one is given.
        val result = handwritingGestureHandler.handleGesture(gesture)
        consumer?.let { consumerImpl ->
            if (executor != null) {
                executor.execute { consumerImpl.accept(result) }
            } else {
                consumerImpl.accept(result)
            }
        }
    }

    fun previewGesture(
        handwritingGestureHandler: HandwritingGestureHandler,
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?
    ): Boolean = handwritingGestureHandler.previewHandwritingGesture(gesture, cancellationSignal)
}
