package unnamed

import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

internal class InboxQuotedCollectorLambda(private val repository: InboxRequestsRepository) {
    suspend fun invoke(): String {
        val factory = repository.dataStoreFactory.getDataStore()
        val dataFlow = factory.data
        // Falls back to empty preferences when the store cannot be read
        val handled = dataFlow.catch { InboxErrorHandlerLambda(this, it).invokeSuspend() }
        val adapted = StringFlowAdapter(handled)
        // first() takes one value and cancels the upstream flow; a missing key gives an empty
        // string.
        return adapted.first()
    }
}
