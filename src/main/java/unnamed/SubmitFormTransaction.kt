package unnamed

/**
 * ActionMessageDao.submitForm's transaction block: replaces the plus actions of one conversation with the given
 * list (deletes the conversation's rows of native_messenger_plus_actions, then inserts the new ones), as the quick
 * actions' SendRequestCallable does.
 */
internal class SubmitFormTransaction(
    private val dao: ActionMessageDao,
    private val conversationId: String,
    private val actions: List<Any?>,
) : suspend () -> Any? {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(): Any? {
        val statement = dao.__db.compileStatement(
            "DELETE FROM `native_messenger_plus_actions` WHERE `conversation_id` = ?"
        )
        try {
            statement.bindString(1, conversationId)
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
        dao.__insertAdapterOfNativeMessengerPlusAction.insert(actions.filterNotNull() as List<PlusActionLocal>)
        return Unit
    }
}
