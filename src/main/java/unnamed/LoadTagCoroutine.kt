package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Marks [tagName] as not hired as a coroutine body ([continuation] is the compiled lambda's slot, unused). */
class LoadTagCoroutine(
    val owner: PluginServiceLoader,
    val tagName: String,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Obtains the service from owner on each run, then marks tagName as not hired.
        val createPluginService = PluginServiceLoader.createPluginService(owner)
        createPluginService.markAsNotHired(tagName)
    }
}
