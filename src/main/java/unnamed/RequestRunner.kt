/*
 * Runs a post-input request on the IO dispatcher, looking up the adapter afresh on each call, and
 * returns null when the call throws.
 */
package unnamed

import kotlinx.coroutines.withContext

internal class RequestRunner {

    private val requestAdapter
        get() = HasDependencies<MoverPluginDependencies>().dependencies.services.postInputAdapter()

    suspend fun execute(requestId: String, param: Map<String, Any>): SduiPostInputResponse? {
        return runCatching {
            withContext(Dispatchers.IO) {
                requestAdapter.invoke(requestId, param)
            }
        }.getOrNull()
    }
}
