package unnamed

/**
 * Dismisses a search bar: its field loses the focus flag, as DispatchFunction0's first action drops a field's focus.
 */
class SearchBarController internal constructor(private val state: TextFieldState5) {
    fun dismiss() {
        state.hasFocus.value = false
    }
}

/** The search bar's controller, under the name DelayedDismissAction dismisses it by. */
val TextFieldState5.controller: SearchBarController
    get() = SearchBarController(this)
