package unnamed

import java.util.concurrent.Callable

/**
 * The observed query of QuotedInboxDao_Impl.getAllPaged: each run (now and on every change of
 * `quoted_inbox_tile_local`) reads the first row of [statement] (the tile with the bound id) as
 * QuotedInboxTileLocal; null when there is none. The statement stays bound for the next run.
 */
internal class ObserveTileCallable(
    private val dao: QuotedInboxDao_Impl,
    private val statement: RoomSqlQuery,
) : Callable<QuotedInboxTileLocal?> {
    override fun call(): QuotedInboxTileLocal? {
        val cursor = dao.__db.query(statement.query)
        try {
            if (!cursor.moveToFirst()) return null
            fun text(name: String): String? {
                val index = cursor.getColumnIndexOrThrow(name)
                return if (cursor.isNull(index)) null else cursor.getString(index)
            }
            return QuotedInboxTileLocal(
                id = cursor.getString(cursor.getColumnIndexOrThrow("id")),
                pairId = cursor.getString(cursor.getColumnIndexOrThrow("pair_id")),
                cursor = cursor.getString(cursor.getColumnIndexOrThrow("cursor")),
                title = cursor.getString(cursor.getColumnIndexOrThrow("title")),
                description = cursor.getString(cursor.getColumnIndexOrThrow("description")),
                createdAt = cursor.getString(cursor.getColumnIndexOrThrow("created_at")),
                primaryActionUrl = cursor.getString(cursor.getColumnIndexOrThrow("primary_action_url")),
                insightsUrl = text("insights_url"),
                insightsUrlLabel = text("insights_url_label"),
                enquiryDetailsUrl = text("enquiry_details_url"),
                enquiryDetailsUrlLabel = text("enquiry_details_url_label"),
            )
        } finally {
            cursor.close()
        }
    }
}
