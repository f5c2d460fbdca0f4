/*
 * Exposes read-only selection, count, limit and loading values on top of StateSource.
 */
package unnamed

interface SelectionState : StateSource {
    val isEnabled: Boolean
    val pendingCount: Int
    val visibleCount: Int
    val selectedIndex: Int
    val status: SelectionStatus?
    val limit: Int
    val isLoading: Boolean
}
