/*
 * Wraps four no-argument actions in one function object, with an integer code choosing how the
 * captured object is cast and used.
 */
package unnamed

/**
 * Runs one of several actions on [obj], selected by [dispatch].
 */
class DispatchFunction0<out T>(val obj: Any?, val dispatch: Int) : (() -> T) {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(): T {
        return when (dispatch) {
            0 -> {
                (obj as TextFieldState).hasFocus.value = false
                // Codes 0 and 1 return Unit so the cast to T still holds.
                Unit
            }

            1 -> {
                (obj as () -> Unit).invoke()
                Unit
            }

            2 -> (obj as ListItemState).toItemState()

            else -> (obj as SelectionController).run {
                // Example: 5 items with availableSelected 3 gives the warning formatted with 3,
                // while 3 items gives null.
                if (items.size > availableSelected) {
                    requireNotNull(ActivityTracker.currentActivity ?: AppContext.get()).resources
                        .getString(R.string.filter_options_selection_warning, availableSelected)
                } else {
                    null
                }
            }
        } as T
    }
}
