/*
 * Forwards selection and composition ranges for a view to the system input method manager, which
 * is looked up from the view's context on first use and then reused for later calls.
 */
package unnamed

import android.content.Context
import android.view.View
import android.view.inputmethod.InputMethodManager

/** Calls InputMethodManager.updateSelection() */
internal class SelectionUpdater constructor(val view: View) {
    /**
     * The NONE mode takes no lock, so first reads from several threads at once are not guarded.
     */
    private val inputMethodManagerLazy =
        lazy(LazyThreadSafetyMode.NONE) {
            view.context.getSystemService(
                Context.INPUT_METHOD_SERVICE
            ) as InputMethodManager
        }

    val inputMethodManager: InputMethodManager
        get() = inputMethodManagerLazy.value

    fun updateSelection(
        selectionStart: Int,
        selectionEnd: Int,
        compositionStart: Int,
        compositionEnd: Int,
    ) {
        inputMethodManager.updateSelection(
            view,
            selectionStart,
            selectionEnd,
            compositionStart,
            compositionEnd
        )
    }
}
