package unnamed

import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.PreviewableHandwritingGesture

/**
 * Previewing applies only to previewable gestures and reports whether a preview was shown.
 * Performing a gesture returns an integer result code.
 */
internal interface HandwritingGestureHandler {
    /**
     * Previews the given [gesture].
     *
     * @return whether a preview could be shown for the gesture.
     */
    fun previewHandwritingGesture(
        gesture: PreviewableHandwritingGesture,
        cancellationSignal: CancellationSignal?,
    ): Boolean

    /**
     * Performs the given [gesture].
     *
     * @return the result code of the gesture.
     */
    fun handleGesture(gesture: HandwritingGesture): Int
}
