/*
 * Builds a new InboxDataStoreProvider on each get from the application context.
 */
package unnamed

import android.content.Context

class ContextBoundProvider constructor(
    coroutineResult: CoroutineResult,
    private val contextProvider: ApplicationProvider3,
) : Provider6<InboxDataStoreProvider> {
    override fun get(): InboxDataStoreProvider {
        // The cast throws if contextProvider returns something other than a Context.
        val ctx = contextProvider.get() as Context
        return InboxDataStoreProvider(ctx)
    }
}
