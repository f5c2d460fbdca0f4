package unnamed

/**
 * The continuation of the configuration DAO's payload call ([RequestHandler2.requestPayload], a suspend call in
 * its compiled form: key, continuation), under its lost name.
 */
typealias ConversationWork = kotlin.coroutines.Continuation<Any?>
