/*
 * Chooses the delay dispatcher once, when the object initializes: the default executor, unless the
 * flag is on and the main dispatcher implements DelayDispatcher.
 */
package unnamed

internal object DelayDispatcherHolder {
val delayDispatcher: DelayDispatcher = when {
    !FeatureFlags2.getFlag("kotlinx.coroutines.main.delay", false) -> DefaultDelayExecutor.instance
    else -> {
        val mainDispatcher = MainDispatcherResolver.dispatcher
        MainDispatcherChecks.requireNonNull(mainDispatcher)
        if (mainDispatcher !is DelayDispatcher) DefaultDelayExecutor.instance else mainDispatcher
    }
}
}
