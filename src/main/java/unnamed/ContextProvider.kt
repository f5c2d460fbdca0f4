package unnamed

class ContextProvider(
    gn: Gn3,
    private val contextProvider: ApplicationProvider,
) : Provider3<EventCacheStorage> {

    /**
     * Builds a new EventCacheStorage on every call from the application provider.
     */
    override fun get(): EventCacheStorage = EventCacheStorage(contextProvider.get())

    companion object {
        /**
         * The activity in front, which the messenger actions start the dialer, maps and calendar
         * from (with no new-task flag); null when none is.
         */
        fun get(): android.content.Context? = ActivityTracker.getCurrentActivity()
    }
}
