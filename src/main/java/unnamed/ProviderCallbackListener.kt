/*
 * Forwards each map event to the callback the state reference currently holds, if any.
 */
package unnamed

class ProviderCallbackListener(
    private val contentProvider: StateValueReference,
) : MapEventListener {
    override fun onEvent(it: MapEvent) {
        (contentProvider() as ((MapEvent) -> Unit)?)?.invoke(it)
    }
}
