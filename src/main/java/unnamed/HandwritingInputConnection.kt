/*
 * Adds handwriting gesture support to CommitContentConnection by passing perform and preview
 * requests on to b.
 */
package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.PreviewableHandwritingGesture
import java.util.concurrent.Executor
import java.util.function.IntConsumer

class HandwritingInputConnection(connection: InputConnection?, callback: CleanupCallback) :
    CommitContentConnection(connection, callback) {

    override fun performHandwritingGesture(
        gesture: HandwritingGesture,
        executor: Executor,
        consumer: IntConsumer,
    ) {
        // When b is null, the gesture is dropped and the consumer is never called.
        b?.performHandwritingGesture(gesture, executor, consumer)
    }

    override fun previewHandwritingGesture(
        gesture: PreviewableHandwritingGesture,
        signal: CancellationSignal?,
    ): Boolean {
        // When b is null, no preview happens and false is returned.
        return b?.previewHandwritingGesture(gesture, signal) ?: false
    }
}
