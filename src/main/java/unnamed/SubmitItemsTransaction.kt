package unnamed

import java.util.ArrayList

/**
 * ArchivedInboxTileDaoImpl.submitItems' transaction block: of the archived tiles stored under [id], those whose pair is
 * not in [archived] are deleted, so the list keeps only the pairs still archived (as DeleteStaleInboxRequests does for
 * the request inbox). An empty [archived] clears the list.
 */
internal class SubmitItemsTransaction(
    private val dao: ArchivedInboxTileDaoImpl,
    private val id: String,
    private val archived: ArrayList<String>,
) : suspend () -> Unit {
    override suspend fun invoke() {
        val sql = StringBuilder("DELETE FROM archived_inbox_tile_local WHERE id = ?")
        if (archived.isNotEmpty()) {
            sql.append(" AND pair_id NOT IN (").append(archived.joinToString(",") { "?" }).append(")")
        }
        val statement = dao.database.compileStatement(sql.toString())
        try {
            // Bind indexes start at 1: the list id first, then the kept pair ids.
            statement.bindString(1, id)
            archived.forEachIndexed { index, pairId -> statement.bindString(index + 2, pairId) }
            statement.executeUpdateDelete()
        } finally {
            statement.close()
        }
    }
}
