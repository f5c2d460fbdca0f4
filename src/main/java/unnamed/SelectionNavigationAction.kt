/*
 * When invoked, clears the controller's selection first, then navigates to the selection
 * destination.
 */
package unnamed

class SelectionNavigationAction(
    private val navigator: SelectionNavigator,
    private val controller: SelectionNavigator,
) : () -> Unit {
    override fun invoke() {
        controller.clearSelection()
        navigator.navigate(NavigationType.Selection)
    }
}
