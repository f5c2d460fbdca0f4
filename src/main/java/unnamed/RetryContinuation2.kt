package unnamed

/**
 * A coroutine continuation under its lost name (KeyboardActionsHandler passes none to SourceCollector).
 */
typealias RetryContinuation2 = kotlin.coroutines.Continuation<Any?>
