package unnamed

import java.util.concurrent.Callable

/**
 * CustomerInboxTileDaoImpl.registerUpload's body, built there as `RegisterUploadCallable(this, url, id)`.
 * It is the customer-inbox twin of ArchivedInboxTileDaoImpl.updateProgress(orderId, review), which builds
 * `UpdateProgressCallable(this, review, orderId)` over "DELETE FROM archived_inbox_tile_local WHERE pair_id = ? AND id = ?"
 * (second argument bound first). So this removes the customer tile of the key (pair_id = [pairId], id = [id]),
 * the table's primary key, in one transaction. A null value is bound as SQL NULL.
 */
internal class RegisterUploadCallable(
    private val dao: CustomerInboxTileDaoImpl,
    private val pairId: String?,
    private val id: String?,
) : Callable<Unit> {
    override fun call() {
        dao.database.runInTransaction {
            val statement = dao.database.compileStatement(
                "DELETE FROM customer_inbox_tile_local WHERE pair_id = ? AND id = ?"
            )
            try {
                if (pairId == null) statement.bindNull(1) else statement.bindString(1, pairId)
                if (id == null) statement.bindNull(2) else statement.bindString(2, id)
                statement.executeUpdateDelete()
            } finally {
                statement.close()
            }
        }
    }
}
