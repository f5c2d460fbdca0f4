package unnamed

import android.view.KeyEvent
import android.view.inputmethod.CursorAnchorInfo

/**
 * Where a text input session sends what the input method must hear: selection and composition
 * changes, restarts, cursor anchors and key events.
 */
interface SessionSink {
    fun updateSelection2(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int)

    fun restartInput2()

    /** Runs when the session's trigger channel fires; nothing by default. */
    fun clearPendingState()

    fun updateCursorAnchorInfo2(info: CursorAnchorInfo)

    fun sendKeyEvent(event: KeyEvent)

    /** The selection or composition changed: the input method is told the new ranges. */
    fun onSelectionChanged(selectionStart: Int, selectionEnd: Int, compositionStart: Int, compositionEnd: Int) =
        updateSelection2(selectionStart, selectionEnd, compositionStart, compositionEnd)

    /** The text changed under a composition: the input method starts over. */
    fun onCleared() = restartInput2()

    fun flush() = clearPendingState()
}
