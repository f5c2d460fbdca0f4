package unnamed

import android.view.inputmethod.InputMethodManager

internal fun HostActivity2.hideKeyboard() {
    // Does nothing when no view has focus, since hiding needs that view's window token.
    currentFocus?.let { focusedView ->
        getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}

/** [hideKeyboard] as the base activity and fragments call it. */
object KeyboardUtils {
    fun hideKeyboard(activity: HostActivity2) = activity.hideKeyboard()
}
