package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope
import unnamed.QuotedInboxTileLocal as BaseManager3

internal class SaveListSuspend(private val owner: InboxQuotedRepository, private val list: ArrayList<BaseManager3>) : suspend (CoroutineScope) -> Unit {
    /** The compiled caller's form: the continuation argument is not used. */
    constructor(owner: InboxQuotedRepository, list: ArrayList<BaseManager3>, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : this(owner, list)

    override suspend fun invoke(scope: CoroutineScope) = save()

    /**
     * Passes the list to the inbox quoted DAO under the quoted inbox key.
     */
    suspend fun save() {
        // The key is read from owner on every save, not fixed when this object is built.
        @Suppress("UNCHECKED_CAST")
        owner.inboxQuotedDao.updateWith(InboxQuotedRepository.quotedInboxKey(), list as ArrayList<Any>)
    }
}
