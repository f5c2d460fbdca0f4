package unnamed

/**
 * The continuation of a suspend call in its compiled form, under its lost name: the last parameter of
 * [RequestHandler.handle] and of the configuration DAO's requestWithFallback / requestString
 * (MessengerConfigurationDao_Impl reads its context for Room's transaction element), as [ConversationWork].
 */
typealias RequestContinuation = kotlin.coroutines.Continuation<Any?>
