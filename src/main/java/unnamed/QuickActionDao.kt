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
}
