package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.flow.map

/**
 * Every request method returns Any, so callers must cast the result themselves.
 *
 * The native messenger's configuration DAO (native_messenger_configuration), in the compiled form
 * MessengerConfigurationDao_Impl implements: each suspend call takes its continuation last and returns
 * its result or the suspension marker. The suspend functions below are the calls its users make.
 */
interface RequestHandler2 {
    fun requestString(key: String, data: SyncConversationData): Any = requestWithFallback(key, data) ?: Unit

    fun requestPayload(key: String, work: Continuation<Any?>): Any = requestWithSubmission(key, work) ?: Unit

    fun submitRequest(configuration: ConversationConfiguration, data: SyncConversationData): Any = requestString(configuration.toLocal(), data) ?: Unit
    fun findSession(key: String?): DataFlow<*>

    /** The conversation's row of native_messenger_configuration, again on each change of the table. */
    fun observeConversation(conversationId: String): kotlinx.coroutines.flow.Flow<ConfigurationLocal?> =
        findSession(conversationId).map { it as ConfigurationLocal? }
    fun requestWithRetry(url: String, timeoutMs: Int, work: Continuation<Any?>): Any = nextRetryDelay(url, timeoutMs, work) ?: Unit

    /** Deletes the conversation's stored configuration (suspend, compiled form). */
    fun requestWithFallback(conversationId: String?, continuation: Continuation<Any?>): Any?

    /** Reads the conversation's stored configuration once, null when none is stored (suspend, compiled form). */
    fun requestWithSubmission(tenantId: String?, continuation: SubmissionContinuation): Any?

    /** Stores [entity], replacing the conversation's row when one is stored (suspend, compiled form). */
    fun requestString(entity: MessengerConfigurationEntity?, view: Continuation<Any?>): Any?

    fun nextRetryDelay(async: String?, count: Int, bViewScope: Continuation<Any?>): Any?

    /** Stores the conversation's configuration as the last page reported it (SyncConversationData). */
    suspend fun updateConfiguration(configuration: ConversationConfiguration) {
        suspendCoroutineUninterceptedOrReturn<Any?> { requestString(configuration.toLocal(), it) }
    }

    /** Removes the conversation's stored configuration (a page without one, SyncConversationData). */
    suspend fun deleteConfiguration(conversationId: String) {
        suspendCoroutineUninterceptedOrReturn<Any?> { requestWithFallback(conversationId, it) }
    }
}

/**
 * The conversation's stored configuration, read once; null when none is stored (CollectorLambda). An
 * extension: as a member its compiled form would be the interface's requestPayload(key, work).
 */
suspend fun RequestHandler2.requestPayload(conversationId: String): ConfigurationLocal? =
    suspendCoroutineUninterceptedOrReturn<Any?> { requestWithSubmission(conversationId, it) } as ConfigurationLocal?

/** The row the configuration DAO stores for a page's configuration: the same ten values in the same order. */
internal fun ConversationConfiguration.toLocal(): ConfigurationLocal = ConfigurationLocal(
    conversationId = id,
    quickActionsTitle = composeAreaHeadline,
    messageInputEnabled = messageInputEnabled,
    isReadOnly = isReadOnly,
    inputBlockerTitle = inputBlockerHeadline,
    inputBlockerContent = inputBlockerContent,
    inputBlockerCtaLabel = inputBlockerCtaLabel,
    inputBlockerCtaUrl = inputBlockerCtaUrl,
    inputBlockerCtaIcon = inputBlockerCtaIcon,
    unreadMessagesCount = unreadMessagesCount,
)
