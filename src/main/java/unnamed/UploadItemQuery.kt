/*
 * Reads at most one upload item for a prepared query and returns null when there are no rows. It
 * opens a child tracing span if one is current and looks up each column by name. In a finally
 * block it closes the cursor, finishes the span and releases the query, so all three happen even
 * when a column is missing or a read throws.
 */
package unnamed

import java.util.concurrent.Callable

internal class UploadItemQuery(val database: FileUploadDaoImpl, val query: AbstractQuery) : Callable<UploadItem?> {
    override fun call(): UploadItem? {
        // This is null when no span is current, and span handling is then skipped.
        val span = SentryHub.currentSpan()?.startChildSpan(
            "db.sql.room",
            "de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.uploaddao.UploadItemDao"
        )
        val _cursor = DatabaseUtilsKt.copyWindowedCursor(database.db, query, false)
        try {
            // Each lookup throws if its column is absent, which fails the call before any row is
            // read.
            val _cursorIndexOfGroupId = CursorColumns.indexOrThrow(_cursor, "group_id")
            val _cursorIndexOfOrder = CursorColumns.indexOrThrow(_cursor, "item_order")
            val _cursorIndexOfMimeType = CursorColumns.indexOrThrow(_cursor, "mime_type")
            val _cursorIndexOfDisplayName = CursorColumns.indexOrThrow(_cursor, "display_name")
            val _cursorIndexOfContentUri = CursorColumns.indexOrThrow(_cursor, "content_uri")
            val _cursorIndexOfCachedFileUri = CursorColumns.indexOrThrow(_cursor, "cached_file_uri")
            val _cursorIndexOfUploadUri = CursorColumns.indexOrThrow(_cursor, "upload_uri")
            val _cursorIndexOfUploadProgress = CursorColumns.indexOrThrow(_cursor, "upload_progress")
            val _cursorIndexOfKey = CursorColumns.indexOrThrow(_cursor, "id")
            // Only the first row is mapped; any further rows are ignored.
            return if (_cursor.moveToFirst()) {
                // The last four fields may be SQL NULL, so they are checked with isNull first. key
                // is not a constructor argument and is assigned afterwards.
                UploadItem(
                    groupId = _cursor.getString(_cursorIndexOfGroupId),
                    order = _cursor.getInt(_cursorIndexOfOrder),
                    mimeType = _cursor.getString(_cursorIndexOfMimeType),
                    displayName = _cursor.getString(_cursorIndexOfDisplayName),
                    contentUri = if (_cursor.isNull(_cursorIndexOfContentUri)) null else _cursor.getString(_cursorIndexOfContentUri),
                    cachedFileUri = if (_cursor.isNull(_cursorIndexOfCachedFileUri)) null else _cursor.getString(_cursorIndexOfCachedFileUri),
                    uploadUri = if (_cursor.isNull(_cursorIndexOfUploadUri)) null else _cursor.getString(_cursorIndexOfUploadUri),
                    uploadProgress = if (_cursor.isNull(_cursorIndexOfUploadProgress)) null else _cursor.getInt(_cursorIndexOfUploadProgress),
                ).apply { key = _cursor.getString(_cursorIndexOfKey) }
            } else {
                null
            }
        } finally {
            _cursor.close()
            span?.finishSpan()
            query.release()
        }
    }
}
