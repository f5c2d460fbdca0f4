package unnamed

/** The Room DAO that QuickActionDao_Impl implements. */
interface QuickActionDao {
    fun unsubscribe(conversationId: String): FlowWrapper<*>
    fun request(conversationId: String, quickActions: List<*>, continuation: TransactionContinuation): Any?
    fun getConfig(conversationId: String, continuation: QuickActionsLoader.LoadContinuation): Any?
    fun sendBatch(quickActions: List<*>, continuation: QuickActionsLoader.LoadContinuation): Any?

    /** The conversation's quick actions in order, emitted again on each table change ([unsubscribe]'s query). */
    @Suppress("UNCHECKED_CAST")
    fun observeQuickActions(conversationId: String): Flow3<List<QuickActionLocal>> =
        unsubscribe(conversationId) as Flow3<List<QuickActionLocal>>

    /**
     * Replaces the conversation's stored quick actions with [quickActions] (SyncConversationData): [request]
     * (the conversation's rows deleted, the list inserted, in one transaction), suspending until it is done.
     */
    suspend fun replaceForConversation(conversationId: String, quickActions: List<QuickActionLocal>) {
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { request(conversationId, quickActions, it) }
    }

    /** The conversation's stored quick actions ([getConfig]'s query), suspending until they are read (submitBatch). */
    suspend fun fetch(conversationId: String): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { getConfig(conversationId, LoadContinuationOf(it)) }

    /** Stores [actions] ([sendBatch]'s insert), suspending until it is done (submitBatch). */
    suspend fun sendBatch(actions: List<QuickActionLocal>): Any? =
        kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn<Any?> { sendBatch(actions, LoadContinuationOf(it)) }

    /** A suspend call's continuation as the compiled calls take it. */
    private class LoadContinuationOf(continuation: kotlin.coroutines.Continuation<Any?>) :
        QuickActionsLoader.LoadContinuation, kotlin.coroutines.Continuation<Any?> by continuation
}
