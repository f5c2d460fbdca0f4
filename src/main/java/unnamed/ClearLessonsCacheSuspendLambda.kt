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
