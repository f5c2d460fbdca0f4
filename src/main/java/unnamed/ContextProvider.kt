package unnamed

class ContextProvider(
    gn: Gn3,
    private val contextProvider: ApplicationProvider,
) : Provider3<EventCacheStorage> {

    /**
     * Builds a new EventCacheStorage on every call from the application provider.
     */
    override fun get(): EventCacheStorage = EventCacheStorage(contextProvider.get())
}
