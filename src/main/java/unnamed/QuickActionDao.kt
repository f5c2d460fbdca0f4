package unnamed

/** The Room DAO that QuickActionDao_Impl implements. */
interface QuickActionDao {
    fun unsubscribe(conversationId: String): FlowWrapper<*>
    fun request(conversationId: String, quickActions: List<*>, continuation: TransactionContinuation): Any?
    fun getConfig(conversationId: String, continuation: QuickActionsLoader.LoadContinuation): Any?
    fun sendBatch(quickActions: List<*>, continuation: QuickActionsLoader.LoadContinuation): Any?
}
