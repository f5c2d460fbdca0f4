package unnamed

import kotlin.coroutines.Continuation

/** The continuation that MessageItemDao's compiled suspend members (upsertMessages, insertMessages) take. */
typealias MessageItemDaoContinuation = Continuation<Any?>
