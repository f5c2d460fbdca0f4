package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The portal plugin's once-per-process start task (PortalPlugin.prepare keeps its job in
 * [StartMarker]): prepares the portal's temp directory (files/portal/temp), which
 * PortalTempFiles.createTempFile needs to exist, clearing what an earlier run left there.
 * [arity] and [completion] are the compiled suspend lambda's constructor arguments; it captures nothing.
 */
class StartupObserverTask(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        TempDirInitializer(TempDirStore()).invoke()
    }
}
