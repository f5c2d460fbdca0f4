/*
 * Invoked as a no-argument function, it empties the query and items, sets status to null and
 * clears the cache.
 */
package unnamed

// resets the holder's search state
class ResetStateFunction(
    private val receiver: ChatSearchStateHolder
) : () -> Unit {

    override fun invoke() {

        receiver.query.value = ""
        receiver.status.value = null
        receiver.items.value = emptyList()
        receiver.cache.clear()
    }
}
