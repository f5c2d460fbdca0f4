/*
 * Sends read-state payloads on the IO dispatcher and announces each completed send through a
 * shared flow; the companion builds the ConversationReadApi client from the plugin's environment
 * and service factory.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.CraftsmenPlugin
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.withContext
import okhttp3.Interceptor

class CraftsmenService {
    /** One element for each mark-read / mark-unread that went through (the component holds one service). */
    private val updates = MutableSharedFlow<Unit>()

    /** The inboxes refresh on each element: a conversation was marked read or unread. */
    fun watchUpdates(): Flow<Unit> = updates.asSharedFlow()

    suspend fun submitPayload(payload: String) {
        // If the action throws, withContext rethrows here and no update is emitted.
        withContext(IoDispatcher, SubmitPayloadAction(this, payload, null))
        // With no replay or buffer, emit suspends until every current collector takes the value,
        // and the value is dropped when nobody collects.
        updates.emit(Unit)
    }

    suspend fun submitBatch(payload: String) {
        withContext(IoDispatcher, SubmitBatchAction(this, payload, null))
        updates.emit(Unit)
    }

    companion object {
        @JvmStatic
        fun createService(plugin: CraftsmenService): ConversationReadApi {
            val craftsmen = CraftsmenPlugin
            val baseUrl = craftsmen.serviceProvider.environment.baseUrl()
            val networkInterceptors = emptyList<Interceptor>()
            val serviceFactory = craftsmen.pluginSettings.serviceFactory
            // These two error interceptors, both built with 0, are passed as application
            // interceptors, not as call adapter factories.
            val callAdapterFactories = listOf<Interceptor>(
                UnprocessableEntityInterceptor(0),
                BusinessErrorInterceptor(0),
            )
            // This is a copy of an empty list, so the configuration gets no network interceptors.
            val combinedInterceptors = ArrayList<Interceptor>().apply {
                addAll(networkInterceptors)
            }
            val config = RetrofitConfiguration(
                baseUrl = baseUrl,
                interceptors = callAdapterFactories,
                networkInterceptors = combinedInterceptors.toList(),
            )
            return serviceFactory.getOrCreate(
                ConversationReadApi::class.java,
                config,
            )
        }
    }
}
