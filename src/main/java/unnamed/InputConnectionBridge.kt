/*
 * Connects a text field's editing state to the platform input method. Showing the keyboard and
 * updating the text layout both launch a session coroutine on the modifier node; updateState
 * pushes new values to open connections or restarts input; startInput stores layout geometry in a
 * locked buffer used for cursor-anchor reports. The shared session must be set before updateState,
 * onImeAction or startInput have any effect, since each returns at once while it is null.
 * stopInput cancels the job and drops the lazily created signal channel.
 */
package unnamed

import android.graphics.Rect
import android.view.inputmethod.ExtractedText
import kotlin.math.roundToInt
import androidx.compose.ui.text.input.OffsetMapping

class InputConnectionBridge : TextInputModifierBase() {
    /**
     * Every state method returns at once while this is null.
     */
    var session: TextFieldInputSession? = null
    /**
     * Holds the job from the most recent launch; each launch overwrites it.
     */
    var sessionJob: Job2? = null
    var signalChannel: EventChannel? = null

    override fun showSoftwareKeyboard() {
        val node = modifierNode
        if (node != null) {
            val block = InputSessionCoroutine(null, this, node, null)
            // Only launched while the node is attached
            sessionJob = if (node.isAttached) {
                CoroutineLauncher.launch(
                    node.coroutineScope(),
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    NodeSessionCoroutine(node, block, null),
                    1
                )
            } else {
                // For a detached node no coroutine starts and the stored job reference is cleared.
                null
            }
        }
    }

    override fun updateTextLayout(
        state: TextEditState,
        imeOptions: ImeOptions,
        consistencyCheck: ListResultLambda,
        submit: SubmitContinuation
    ) {
        // Unlike showSoftwareKeyboard, the session coroutine here gets a block that carries the
        // new state, IME options, consistency check and submit continuation.
        val block = ParagraphStateUpdater(state, this, imeOptions, consistencyCheck, submit)
        val node = modifierNode
        if (node != null) {
            val sessionBlock = InputSessionCoroutine(block, this, node, null)
            sessionJob = if (node.isAttached) {
                CoroutineLauncher.launch(
                    node.coroutineScope(),
                    null,
                    CoroutineStartMode.UNDISPATCHED,
                    NodeSessionCoroutine(node, sessionBlock, null),
                    1
                )
            } else {
                null
            }
        }
    }

    override fun updateState(
        oldValue: TextEditState?,
        newValue: TextEditState
    ) {
        val currentSession = session ?: return
        // Compares the stored session state with the new value, so it must run before the
        // assignment below overwrites that state.
        val selectionChanged = !(TextSelectionRange.isSameRange(currentSession.state.selection, newValue.selection) &&
                currentSession.state.composition == newValue.composition)

        currentSession.state = newValue

        // Every connection reference that still resolves gets the new value, whether or not it is
        // active.
        for (index in 0 until currentSession.connections.size) {
            currentSession.connections[index].get()?.textFieldValue = newValue
        }

        val buffer = currentSession.editingBuffer
        // Drops the cached geometry under the buffer lock so no cursor-anchor report is built from
        // stale layout until startInput fills the buffer again.
        synchronized(buffer.lock) {
            buffer.textFieldValue = null
            buffer.offsetMapping = null
            buffer.layoutResult = null
            buffer.innerTextFieldBounds = null
            buffer.decorationBoxBounds = null
        }

        // Three cases: an equal old value only refreshes the selection if it moved; a text change,
        // or a composition change with the same selection, restarts input; anything else, such as
        // a caret moving from 2 to 1 in unchanged text, is pushed to the active connections.
        if (oldValue == newValue) {
            if (selectionChanged) {
                val host = currentSession.inputHost
                val composition = currentSession.state.composition
                // With no composition, both composition ends are reported as -1.
                host.updateSelection(
                    TextSelectionRange.getStart(newValue.selection),
                    TextSelectionRange.getEnd(newValue.selection),
                    if (composition != null) TextSelectionRange.getStart(composition.packedValue) else -1,
                    if (composition != null) TextSelectionRange.getEnd(composition.packedValue) else -1
                )
            }
        } else if (oldValue != null && (oldValue.text.text != newValue.text.text ||
                    (TextSelectionRange.isSameRange(oldValue.selection, newValue.selection) &&
                            oldValue.composition != newValue.composition))
        ) {
            // Text changed, or only the composition changed: the IME has to start over
            val host = currentSession.inputHost
            host.getInputMethodManager().restartInput(host.view)
        } else {
            // Inactive connections are skipped, and extracted text goes only to connections that
            // asked to monitor it, under their own token.
            for (index in 0 until currentSession.connections.size) {
                val connection = currentSession.connections[index].get()
                if (connection != null) {
                    val state = currentSession.state
                    val host = currentSession.inputHost
                    if (connection.active) {
                        connection.textFieldValue = state
                        if (connection.monitorExtractedText) {
                            val token = connection.extractedTextToken
                            val extractedText: ExtractedText = ExtractedTextFactory.toExtractedText(state)
                            host.getInputMethodManager().updateExtractedText(host.view, token, extractedText)
                        }
                        val composition = state.composition
                        val compositionStart = if (composition != null) TextSelectionRange.getStart(composition.packedValue) else -1
                        val compositionEnd = if (composition != null) TextSelectionRange.getEnd(composition.packedValue) else -1
                        val selection = state.selection
                        host.updateSelection(
                            TextSelectionRange.getStart(selection),
                            TextSelectionRange.getEnd(selection),
                            compositionStart,
                            compositionEnd
                        )
                    }
                }
            }
        }
    }

    /**
     * After the channel is closed and cleared, the next requestChannel call creates a fresh one if
     * the flag still allows it.
     */
    override fun stopInput() {
        sessionJob?.cancel(null)
        sessionJob = null
        val channel = requestChannel()
        if (channel != null) {
            (channel as EventChannel).close()
            signalChannel = null
        }
    }

    /**
     * Does nothing when no channel exists, which happens whenever the flag is off.
     */
    override fun onReset() {
        val channel = requestChannel()
        if (channel != null) {
            (channel as EventChannel).trySend(Unit)
        }
    }

    /**
     * Returns the cached channel if there is one; otherwise it creates a channel, stores it in
     * signalChannel and reuses it until stopInput.
     */
    fun requestChannel(): MessageChannel<Unit>? {
        val channel = signalChannel
        if (channel != null) return channel

        // The channel is only created when the flag is enabled
        if (!TextInputFlags.enabled) {
            return null
        }
        // Overflow mode is DROP_LATEST, so a signal that does not fit is dropped rather than
        // suspending the sender.
        val newChannel = ChannelFactory.create(1, 0, BufferOverflowMode.DROP_LATEST, 2)
        signalChannel = newChannel
        return newChannel
    }

    override fun onImeAction(rect: LayoutRect) {
        val currentSession = session ?: return
        // Each edge is rounded to the nearest pixel, so a left edge of 10.6 becomes 11.
        currentSession.cursorRect = Rect(
            rect.left.roundToInt(),
            rect.top.roundToInt(),
            rect.right.roundToInt(),
            rect.bottom.roundToInt()
        )
        // The view is asked to bring the cursor on screen only while no input connection is open,
        // and it is given a copy of the stored rect.
        if (currentSession.connections.isEmpty()) {
            val cursorRect = currentSession.cursorRect
            if (cursorRect != null) {
                currentSession.view.requestRectangleOnScreen(Rect(cursorRect))
            }
        }
    }

    override fun startInput(
        state: TextEditState,
        transformation: OffsetMapping,
        layoutResult: TextLayoutData,
        transform: RootTransform,
        innerBounds: LayoutRect,
        outerBounds: LayoutRect
    ) {
        val currentSession = session ?: return
        val buffer = currentSession.editingBuffer
        // Writes the whole geometry set under the same lock updateState clears it with, so readers
        // see either all old or all new values.
        synchronized(buffer.lock) {
            buffer.textFieldValue = state
            buffer.offsetMapping = transformation
            buffer.layoutResult = layoutResult
            buffer.innerTextFieldBounds = innerBounds
            buffer.decorationBoxBounds = outerBounds
            // A report goes out at once only if an update is pending or monitoring is on;
            // otherwise the data just waits in the buffer.
            if (buffer.updateScheduled || buffer.isMonitoring) {
                buffer.sendCursorAnchorInfo()
            }
        }
    }
}
