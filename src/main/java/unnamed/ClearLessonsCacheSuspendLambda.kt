package unnamed

import de.talrato.profis.partner.plugin.lessons.LessonsPlugin

suspend fun clearLessonsCache(plugin: LessonsPlugin) {
    // Each clearing step has its own try, so a failing step does not stop the next one.
    try {
        val directoryProvider = plugin.getInternalServices()
            .lessonsDirectoryProvider

        CoroutineBuilders.withCoroutineContext(
            IoDispatcher.shared,
            ClearDefaultCacheAction(directoryProvider, null)
        )
    } catch (e: Throwable) {
        // Failures are swallowed here, and the warning is logged only when reduceMotion is set.
        if (MotionConfig.reduceMotion) {
            Log2.logWarningWithThrowable("[Lessons] Clear cache failed", e)
        }
    }

    try {
        val directoryProvider = plugin.getInternalServices()
            .lessonsDirectoryProvider

        CoroutineBuilders.withCoroutineContext(
            IoDispatcher.shared,
            ClearTimedCacheDirectories(
                3,
                directoryProvider,
                null
            )
        )
    } catch (e: Throwable) {
        if (MotionConfig.reduceMotion) {
            Log2.logWarningWithThrowable("[Lessons] Clear timed cache failed", e)
        }
    }

    val configManager = plugin.getInternalServices()
        .remoteConfigManager

    // The remote config cleanup is not wrapped, so its failure reaches the caller.
    CoroutineBuilders.withCoroutineContext(IoDispatcher.shared, RemoteConfigCleanup(configManager, null))
}

// The compiled call forms above, handed on to the plugin's services and the cleanup steps.
/** The plugin's lessons directory (its file system repository). */
private val InternalPluginServices.lessonsDirectoryProvider: LessonsDirectoryProvider get() = fileSystemRepository

private val InternalPluginServices.remoteConfigManager: RemoteConfigManager get() = remoteConfigService

/** The default-cache step as the block run on the IO context (the completion is the compiled lambda's, unused). */
@Suppress("UNUSED_PARAMETER")
private fun ClearDefaultCacheAction(owner: LessonsDirectoryProvider, completion: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { ClearDefaultCacheAction(this, owner).invoke() }

/** The remote config cleanup as the block run on the IO context. */
@Suppress("UNUSED_PARAMETER")
private fun RemoteConfigCleanup(host: RemoteConfigManager, completion: kotlin.coroutines.Continuation<*>?): suspend kotlinx.coroutines.CoroutineScope.() -> Unit =
    { RemoteConfigCleanup(host) }
