package unnamed

import android.content.Context
import android.view.KeyEvent
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.CursorAnchorInfo
import android.view.inputmethod.InputMethodManager

/**
 * [SessionSink] implementation that delegates input-method-related notifications
 * to an [InputMethodManager] obtained from the view's context.
 */
open class InputConnectionAdapter(@JvmField val view: View) : SessionSink {

    @JvmField
    var inputMethodManager: InputMethodManager? = null

    @JvmField
    var baseConnection: BaseInputConnection? = null

    /**
     * Each call resolves the manager through the lazy getter.
     */
    final override fun updateSelection2(selStart: Int, selEnd: Int, candStart: Int, candEnd: Int) {
        getInputMethodManager().updateSelection(view, selStart, selEnd, candStart, candEnd)
    }

    final override fun restartInput2() {
        getInputMethodManager().restartInput(view)
    }

    /**
     * The only overridable member; it does nothing by default.
     */
    override fun clearPendingState() {
        // no-op
    }

    final override fun updateCursorAnchorInfo2(info: CursorAnchorInfo) {
        getInputMethodManager().updateCursorAnchorInfo(view, info)
    }

    /**
     * Lazily resolves and caches the view's InputMethodManager.
     */
    fun getInputMethodManager(): InputMethodManager {
        var manager = inputMethodManager
        // The manager is looked up once per adapter and reused afterwards.
        if (manager == null) {
            // The cast throws if the context returns no InputMethodManager.
            manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            inputMethodManager = manager
        }
        return manager
    }

    /** The view's InputMethodManager (the function form subclasses call). */
    fun inputMethodManager(): InputMethodManager = getInputMethodManager()

    /**
     * Dispatches a [KeyEvent] to a [BaseInputConnection] keyed to the same view.
     */
    override fun sendKeyEvent(event: KeyEvent) {
        var connection = baseConnection
        if (connection == null) {
            // Created on first key event and reused; false marks it as not a full editor.
            connection = BaseInputConnection(view, false)
            baseConnection = connection
        }
        connection.sendKeyEvent(event)
    }
}
