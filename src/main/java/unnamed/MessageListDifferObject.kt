package unnamed

import kotlin.coroutines.Continuation

/**
 * [applyDiff] under the class name SearchContinuation calls it by, in the compiled form
 * (repository, list, continuation): the result is Boolean, or COROUTINE_SUSPENDED while it waits.
 * A call without a list diffs an empty page (nothing to insert or update).
 */
object MessageListDiffer {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun applyDiff(repo: MessageRepository, remoteList: ArrayList<MessageLocal>?, continuation: Continuation<*>): Any? {
        val block: suspend () -> Boolean = { unnamed.applyDiff(repo, remoteList ?: ArrayList()) }
        return (block as (Continuation<Any?>) -> Any?).invoke(continuation as Continuation<Any?>)
    }
}
