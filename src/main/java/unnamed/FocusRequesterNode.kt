/*
 * A modifier node that reports focus changes as Focus and Unfocus interactions on an interaction
 * source. updateFocusState pairs each Focus with a later Unfocus through focusRecord.
 * sendFocusRequest emits from the node's coroutine scope while the node is attached, registering a
 * job-completion fallback, and uses tryEmit directly when it is not. setFocusRequester swaps the
 * source, first sending the old source an Unfocus for any outstanding Focus.
 */
package unnamed

import androidx.compose.foundation.interaction.FocusInteraction
import androidx.compose.foundation.interaction.Interaction
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.ui.Modifier
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal class FocusRequesterNode(
    private var focusRequester: MutableInteractionSource?
) : Modifier.Node() {

    /**
     * The Focus emitted last and not yet matched by an Unfocus; null when none is outstanding.
     */
    private var focusRecord: FocusInteraction.Focus? = null

    override val shouldAutoInvalidate: Boolean
        get() = false

    fun sendFocusRequest(source: MutableInteractionSource, listener: Interaction) {
        if (isAttached) {
            val scope = coroutineScope
            // Falls back to a non-suspending emit if the node's job completes first
            val handle = scope.coroutineContext[Job]?.invokeOnCompletion(FocusDisposeHandler(source,
                listener
            ))
            // If the job ends before this emit runs, the completion handler still delivers the
            // interaction; if the emit finishes, the loop disposes the handle so the interaction
            // is not sent twice.
            scope.launch {
                FocusRequestLoop(source, listener, handle).run()
            }
        } else {
            source.tryEmit(listener)
        }
    }

    // Emits Focus when focused, and Unfocus for any previously emitted Focus.
    fun updateFocusState(focused: Boolean) {
        val source = focusRequester ?: return
        when {
            focused -> {
                // A repeated focused=true first closes the earlier Focus, so at most one Focus is
                // outstanding at a time.
                focusRecord?.let {
                    sendFocusRequest(source, FocusInteraction.Unfocus(it))
                    focusRecord = null
                }
                val record = FocusInteraction.Focus()
                sendFocusRequest(source, record)
                focusRecord = record
            }
            else -> {
                focusRecord?.let {
                    sendFocusRequest(source, FocusInteraction.Unfocus(it))
                    focusRecord = null
                }
            }
        }
    }

    fun setFocusRequester(source: MutableInteractionSource) {
        if (focusRequester != source) {
            val currentFocusRequester = focusRequester
            if (currentFocusRequester != null) {
                // Uses tryEmit rather than sendFocusRequest, so the old source gets its Unfocus at
                // once without launching a coroutine.
                focusRecord?.let { currentFocusRequester.tryEmit(FocusInteraction.Unfocus(it)) }
            }
            focusRecord = null
            focusRequester = source
        }
    }
}
