/*
 * Forwards both StateFlowProvider calls for Preferences2 to delegate, passing transform through a
 * lambda that calls it unchanged.
 */
package unnamed

class DelegatingFlowCollector(private val delegate: StateFlowProvider<Preferences2>) : StateFlowProvider<Preferences2> {
    override fun getStateFlow(): Flow3<Preferences2> {
        return delegate.getStateFlow()
    }

    override suspend fun updatePreferences(transform: suspend (t: Preferences2) -> Preferences2): Preferences2 {
        return delegate.updatePreferences { transform(it) }
    }
}
