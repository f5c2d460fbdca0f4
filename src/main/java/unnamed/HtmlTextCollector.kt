package unnamed

import androidx.compose.foundation.gestures.awaitFirstDown
import androidx.compose.foundation.gestures.awaitTouchSlopOrCancellation
import androidx.compose.foundation.gestures.drag
import androidx.compose.ui.input.pointer.positionChange
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch

/**
 * The scope block of HtmlText's collectAndWait: on [host] it runs the press detector
 * (stateCollectCoroutine: onStart on the press, onStop once it lifts) beside the drag detector
 * (past the touch slop: onProgress with the drag's start, onSeek with each move, onStop at the
 * end, onCancel when the drag is cancelled), both reporting to [listener].
 */
internal class HtmlTextCollector(
    private val host: ViewHost,
    private val listener: ProgressListener,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<Unit>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            while (isActive) host.runInScope { stateCollectCoroutine(listener) }
        }
        scope.launch(start = CoroutineStart.UNDISPATCHED) {
            while (isActive) host.runInScope {
                val down = awaitFirstDown(requireUnconsumed = false)
                val start = awaitTouchSlopOrCancellation(down.id) { change, _ -> change.consume() }
                    ?: return@runInScope
                CallbackLongLambda(listener).invoke(start.position)
                val ended = drag(start.id) { change ->
                    listener.onSeek(change.positionChange().packedValue)
                    change.consume()
                }
                if (ended) ControllerCloseAction(listener).invoke() else listener.onCancel()
            }
        }
    }
}
