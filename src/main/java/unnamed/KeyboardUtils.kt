package unnamed

import android.view.inputmethod.InputMethodManager

internal fun HostActivity2.hideKeyboard() {
    // Does nothing when no view has focus, since hiding needs that view's window token.
    currentFocus?.let { focusedView ->
        getSystemService(InputMethodManager::class.java)
            ?.hideSoftInputFromWindow(focusedView.windowToken, 0)
    }
}
