package unnamed

/** The action list's dismiss: closes its context menu (the state goes back to Closed). */
class MenuCloseAction(private val menuState: ContextMenuStateHolder) : () -> Unit {
    override fun invoke() {
        menuState.resetToIdle()
    }
}
