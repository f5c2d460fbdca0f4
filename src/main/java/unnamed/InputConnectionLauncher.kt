/*
 * Starts an input session for a text field and wires its handwriting gestures. launch first
 * subscribes the sink to selection changes from the source, optionally flushes the sink whenever
 * the channel emits, and then passes a GestureTask to the view source. SessionGestureHandler
 * forwards handwriting gestures and their previews to HandwritingGestureService, and reports them
 * unsupported below API 34. The launcher, the handler and the task share the same source,
 * selection state and sink.
 */
package unnamed

import android.os.Build
import android.os.CancellationSignal
import android.view.inputmethod.HandwritingGesture
import android.view.inputmethod.InputConnection
import android.view.inputmethod.PreviewableHandwritingGesture
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

internal class InputConnectionLauncher(
    private val channel: MessageChannel<Unit>?,
    private val source: InputConnectionSource,
    private val selectionState: TextSelectionState,
    private val sink: SessionSink,
    private val viewSource: ViewSource,
    private val imeOptions: ImeOptions,
    private val stateProvider: StateProvider,
    private val sessionListener: SessionListener,
    private val motionTiming: MotionTiming,
) {

    class SessionGestureHandler(
        private val source: InputConnectionSource,
        private val sink: SessionSink,
        private val sessionListener: SessionListener,
        private val stateProvider: StateProvider,
        private val controller: CursorAnchorInfoController,
        private val selectionState: TextSelectionState,
        private val motionTiming: MotionTiming,
    ) : HandwritingGestureHandler {
        override fun handleGesture(gesture: HandwritingGesture): Int {
            // Handwriting gestures exist only from API 34, so older devices get the unsupported
            // result code without reaching the service.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
                return InputConnection.HANDWRITING_GESTURE_RESULT_UNSUPPORTED
            }

            return HandwritingGestureService.handle(
                source = source,
                gesture = gesture,
                selectionState = selectionState,
                motionTiming = motionTiming,
            )
        }

        override fun previewHandwritingGesture(
            gesture: PreviewableHandwritingGesture,
            cancellationSignal: CancellationSignal?,
        ): Boolean {
            // Below API 34 no preview is shown, so the result is false.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE) return false
            return HandwritingGestureService.preview(
                source = source,
                gesture = gesture,
                selectionState = selectionState,
                cancellationSignal = cancellationSignal,
            )
        }
    }

    class InputConnectionDescription(
        private val source: InputConnectionSource,
    ) : () -> String {
        /**
         * The text is read each time the label is built, so it shows the current value rather than
         * the value at construction.
         */
        override fun invoke(): String = "createInputConnection(value=\"${source.text()}\")"
    }

    suspend fun launch(scope: CoroutineScope) {
        // UNDISPATCHED runs the collector at once up to its first suspension, so the sink is
        // subscribed to selection changes before the later steps run.
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            source.collect(SelectionChangeAdapter(sink = sink))
        }

        // With a null channel, no flush job is started.
        channel?.let { ch ->
            scope.launch {
                // Wait for the next frame before collecting
                withMonotonicFrameClock { }
                // Each Unit the channel emits flushes the sink once.
                ch.collect { sink.flush() }
            }
        }

        // The controller gets the caller's scope as its parent, so its work belongs to the same
        // session.
        val controller = CursorAnchorInfoController(
            source = source,
            selectionState = selectionState,
            sink = sink,
            parentScope = scope,
        )

        // The task is built from the same shared objects plus the controller created above.
        viewSource.handleAction(
            GestureTask(
                source = source,
                imeOptions = imeOptions,
                stateProvider = stateProvider,
                sink = sink,
                sessionListener = sessionListener,
                controller = controller,
                selectionState = selectionState,
                motionTiming = motionTiming,
            )
        )
    }
}
