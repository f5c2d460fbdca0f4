/*
 * Loads at most one upload row through Room and maps it to an UploadLocal, or returns null when no
 * row matches. call opens a Sentry child span under the current span when one exists, runs the
 * owner's query into a cursor, resolves each column index by name, and reads only the first row.
 * The finally block closes the cursor, finishes the span and releases the query, whether mapping
 * succeeds or throws.
 */
package unnamed

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import java.util.concurrent.Callable
import io.sentry.Hub
import io.sentry.ISpan

// region UploadItemDao
private class UploadItemLookup(private val owner: UploadDaoImpl, private val query: RoomSqlQuery) : Callable<UploadLocal?> {
    override fun call(): UploadLocal? {
        var childSpan: ISpan? = null
        val parentSpan: ISpan? = io.sentry.Sentry.getSpan()
        // The span is labelled with the DAO's name and exists only when a parent span is active.
        if (parentSpan != null) childSpan = parentSpan.startChild("db.sql.room", "de.talrato.profis.nativemessenger.datasources.database.daos.UploadItemDao")
        val _cursor: Cursor = DbUtil.copyWindowedCursor(owner.__db, query, false)
        try {
            // Indices are looked up by column name and throw if a column is missing, so the query
            // must select every column used below.
            val _cursorIndexOfConversationId: Int = getColumnIndexOrThrow(_cursor, "conversation_id")
            val _cursorIndexOfItemOrder: Int = getColumnIndexOrThrow(_cursor, "item_order")
            val _cursorIndexOfMimeType: Int = getColumnIndexOrThrow(_cursor, "mime_type")
            val _cursorIndexOfContentUri: Int = getColumnIndexOrThrow(_cursor, "content_uri")
            val _cursorIndexOfCachedFileUri: Int = getColumnIndexOrThrow(_cursor, "cached_file_uri")
            val _cursorIndexOfUploadUri: Int = getColumnIndexOrThrow(_cursor, "upload_uri")
            val _cursorIndexOfUploadHeaders: Int = getColumnIndexOrThrow(_cursor, "upload_headers")
            val _cursorIndexOfUploadProgress: Int = getColumnIndexOrThrow(_cursor, "upload_progress")
            val _cursorIndexOfWorkerUid: Int = getColumnIndexOrThrow(_cursor, "worker_uid")
            val _cursorIndexOfUpdatedAt: Int = getColumnIndexOrThrow(_cursor, "updated_at")
            val _cursorIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
            val _result: UploadLocal?
            if (_cursor.moveToFirst()) {
                // Conversation id, item order and MIME type are read without null checks, because
                // they map to non-null constructor parameters.
                val _tmpConversationId: String
                _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId)
                val _tmpItemOrder: Int
                _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder)
                val _tmpMimeType: String
                _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType)
                val _tmpContentUri: String?
                if (_cursor.isNull(_cursorIndexOfContentUri)) {
                    _tmpContentUri = null
                } else {
                    _tmpContentUri = _cursor.getString(_cursorIndexOfContentUri)
                }
                val _tmpCachedFileUri: String?
                if (_cursor.isNull(_cursorIndexOfCachedFileUri)) {
                    _tmpCachedFileUri = null
                } else {
                    _tmpCachedFileUri = _cursor.getString(_cursorIndexOfCachedFileUri)
                }
                val _tmpUploadUri: String?
                if (_cursor.isNull(_cursorIndexOfUploadUri)) {
                    _tmpUploadUri = null
                } else {
                    _tmpUploadUri = _cursor.getString(_cursorIndexOfUploadUri)
                }
                val _tmpUploadHeaders: String?
                if (_cursor.isNull(_cursorIndexOfUploadHeaders)) {
                    _tmpUploadHeaders = null
                } else {
                    _tmpUploadHeaders = _cursor.getString(_cursorIndexOfUploadHeaders)
                }
                val _tmpUploadProgress: Int?
                if (_cursor.isNull(_cursorIndexOfUploadProgress)) {
                    _tmpUploadProgress = null
                } else {
                    _tmpUploadProgress = _cursor.getInt(_cursorIndexOfUploadProgress)
                }
                val _tmpWorkerUid: String?
                if (_cursor.isNull(_cursorIndexOfWorkerUid)) {
                    _tmpWorkerUid = null
                } else {
                    _tmpWorkerUid = _cursor.getString(_cursorIndexOfWorkerUid)
                }
                val _tmpUpdatedAt: Long?
                if (_cursor.isNull(_cursorIndexOfUpdatedAt)) {
                    _tmpUpdatedAt = null
                } else {
                    _tmpUpdatedAt = _cursor.getLong(_cursorIndexOfUpdatedAt)
                }
                // The arguments are passed by position, so their order must match the UploadLocal
                // constructor.
                _result = UploadLocal(_tmpConversationId,_tmpItemOrder,_tmpMimeType,_tmpContentUri,_tmpCachedFileUri,_tmpUploadUri,_tmpUploadHeaders,_tmpUploadProgress,_tmpWorkerUid,_tmpUpdatedAt)
                // The id column is not a constructor parameter, so it is assigned to cacheKey
                // after the object is built.
                _result.cacheKey = _cursor.getString(_cursorIndexOfId)
            } else {
                _result = null
            }
            return _result
        } finally {
            // Cleanup runs on every exit, including exceptions thrown by a missing column.
            _cursor.close()
            if (childSpan != null) {
                childSpan.finish()
            }
            // The query is released after the cursor is closed and the span is finished.
            query.release()
        }
    }
}
// endregion
