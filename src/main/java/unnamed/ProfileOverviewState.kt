/*
 * Adds enabled and visible flags to a draw node provider.
 */
package unnamed

interface ProfileOverviewState : DrawNodeProvider {

    val isEnabled: Boolean

    val isVisible: Boolean
}
