/*
 * Runs a Room query for upload items and maps each cursor row to an UploadItemLocal2, inside a
 * child tracing span when a span is active. The cursor is closed and the span finished in finally,
 * so both happen whether mapping succeeds or throws. The query itself is released only when this
 * object is finalized.
 */
package unnamed

import android.database.Cursor
import java.util.concurrent.Callable

internal class UploadItemQuery2(
    val dao: FileUploadDaoImpl,
    val query: RoomSqlQuery
) : Callable<List<UploadItemLocal2>> {

    override fun call(): List<UploadItemLocal2> {
        // Without a current span no child is started, and the null-safe finish below does nothing.
        val span = TraceHub.currentSpan()
        val childSpan = span?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.uploaddao.UploadItemDao")
        val cursor: Cursor = DbUtil.query(dao.database, query, false)
        try {
            // Column indexes are looked up once by name, so the row loop does not depend on the
            // query's column order.
            val groupIdIndex = CursorUtil.columnIndex(cursor, "group_id")
            val itemOrderIndex = CursorUtil.columnIndex(cursor, "item_order")
            val mimeTypeIndex = CursorUtil.columnIndex(cursor, "mime_type")
            val displayNameIndex = CursorUtil.columnIndex(cursor, "display_name")
            val contentUriIndex = CursorUtil.columnIndex(cursor, "content_uri")
            val cachedFileUriIndex = CursorUtil.columnIndex(cursor, "cached_file_uri")
            val uploadUriIndex = CursorUtil.columnIndex(cursor, "upload_uri")
            val uploadProgressIndex = CursorUtil.columnIndex(cursor, "upload_progress")
            val idIndex = CursorUtil.columnIndex(cursor, "id")

            // Sized to the row count so adding rows does not regrow the list.
            val list = ArrayList<UploadItemLocal2>(cursor.count)
            while (cursor.moveToNext()) {
                val groupId = cursor.getString(groupIdIndex)
                val itemOrder = cursor.getInt(itemOrderIndex)
                val mimeType = cursor.getString(mimeTypeIndex)
                val displayName = cursor.getString(displayNameIndex)

                // Each nullable column is tested with isNull before reading; for upload_progress
                // this keeps NULL apart from a stored number, e.g. a row with no progress yet
                // gives uploadProgress null.
                val contentUri: String? = if (cursor.isNull(contentUriIndex)) null else cursor.getString(contentUriIndex)
                val cachedFileUri: String? = if (cursor.isNull(cachedFileUriIndex)) null else cursor.getString(cachedFileUriIndex)
                val uploadUri: String? = if (cursor.isNull(uploadUriIndex)) null else cursor.getString(uploadUriIndex)
                val uploadProgress: Int? = if (cursor.isNull(uploadProgressIndex)) null else Integer.valueOf(cursor.getInt(uploadProgressIndex))

                val item = UploadItemLocal2(order = itemOrder, uploadProgress = uploadProgress, groupId = groupId, mimeType = mimeType, displayName = displayName, contentUri = contentUri, cachedFileUri = cachedFileUri, uploadUri = uploadUri)
                // The id column is set on key after construction, since it is not a constructor
                // parameter.
                item.key = cursor.getString(idIndex)
                list.add(item)
            }
            return list
        }
        finally {
            cursor.close()
            childSpan?.finish()
        }
    }

    /**
     * Release is tied to garbage collection, so the query stays usable for repeated call() runs
     * until this callable is collected.
     */
    fun finalize() {
        query.release()
    }
}
