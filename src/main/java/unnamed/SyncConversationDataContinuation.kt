package unnamed

import kotlin.coroutines.Continuation

/**
 * The continuation of the conversation sync, as the message DAO's and the request handlers'
 * lowered suspend calls take it (MessageItemDaoImpl hands it on to Room).
 */
interface SyncConversationData : Continuation<Any?>

/**
 * The body of [MessengerConversationStore.runInBackground]'s IO block: runs [callable] for [store]
 * and returns its result.
 */
suspend fun <T : Any> SyncConversationData(store: MessengerConversationStore, callable: suspend () -> T?): T? = callable()
