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
}
