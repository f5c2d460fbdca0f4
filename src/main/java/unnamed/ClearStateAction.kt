/*
 * Clears the data source's cached data first, then resets the state holder to RequestState.None.
 */
package unnamed

class ClearStateAction(
    private val stateHolder: StateValueListener,
    private val dataSource: StateValueListener,
) : () -> Unit {
    override fun invoke() {
        dataSource.clearCachedData()
        stateHolder.update(RequestState.None)
    }
}
