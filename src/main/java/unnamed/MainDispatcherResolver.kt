/*
 * Resolves the main dispatcher once, when the object initialises: it loads all factories, picks
 * the one with the greatest depth, and hands off to throwMissingMainDispatcher when none exists,
 * none yields a dispatcher, or loading fails.
 */
package unnamed

internal object MainDispatcherResolver {
    @JvmField
    val dispatcher: MainDispatcherBase = run {
        FeatureFlags.systemProp("kotlinx.coroutines.fast.service.loader", true)
        try {
            val factories = NamedNodeLoader
                .load()
                .asSequence()
                .toList()
            val mainFactory = factories.maxByOrNull { it.depth } ?: throwMissingMainDispatcher()
            val mainDispatcher = mainFactory.executeWithCleanup(factories)
            mainDispatcher ?: throwMissingMainDispatcher()
        } catch (e: Throwable) {
            throwMissingMainDispatcher(e)
        }
    }
}
