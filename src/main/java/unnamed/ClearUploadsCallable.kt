/*
 * Deletes one conversation's uploads: binds the id as argument 1 of the owner's shared statement,
 * runs it in one transaction, then returns the statement to its holder.
 */
package unnamed

import java.util.concurrent.Callable

/** UploadDaoImpl.deleteUploadsForConversation's work: deletes the uploads of [conversationId] in one transaction. */
class ClearUploadsCallable(
    private val owner: UploadDaoImpl,
    private val conversationId: String,
) : Callable<Unit> {
    override fun call() {
        val database = owner.database
        val statementHolder = owner.__preparedStmtOfClearUploadsForConversation
        val statement = statementHolder.acquire()
        statement.bindString(1, conversationId)
        try {
            database.runInTransaction { statement.executeUpdateDelete() }
        } finally {
            // Also runs when the delete throws.
            statementHolder.release(statement)
        }
    }
}
