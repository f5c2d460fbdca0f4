package unnamed

/** The search button's click: opens the dropdown when it is closed and closes it when it is open. */
class ToggleExpandedAction(private val state: SearchState2) : () -> Unit {
    override fun invoke() {
        state.isExpanded.value = !state.isExpanded.value
    }
}
