package unnamed

/**
 * QuickActionDao_Impl.request's transaction block: replaces the quick actions of one conversation with the given
 * list (deletes the conversation's rows, then inserts the new ones).
 */
internal class SendRequestCallable(
    private val dao: QuickActionDao_Impl,
    private val conversationId: String,
    private val quickActions: List<*>,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val statement = dao.__db.compileStatement(
            "DELETE FROM `native_messenger_quick_actions` WHERE `conversation_id` = ?"
        )
        try {
            statement.bindString(1, conversationId)
            statement.executeUpdateDelete()
            dao.__insertAdapterOfQuickActionEntity.insert(quickActions as List<QuickActionLocal>)
        } finally {
            statement.close()
        }
        return Unit
    }
}
