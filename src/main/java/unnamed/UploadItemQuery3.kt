/*
 * Runs a prepared Room query for upload rows and turns each cursor row into an UploadLocal,
 * returning the items in cursor order. When a tracing span is active, the read is wrapped in a
 * child span. Column positions are found once by name, and each row is then read with its nullable
 * columns null-checked first. The cursor and span are closed in a finally block. The statement is
 * released only when this object is finalized, so call can run more than once.
 */
package unnamed

import java.util.concurrent.Callable

class UploadItemQuery3(
    private val _db: UploadDaoImpl,
    private val _statement: RoomSqlQuery,
) : Callable<List<@JvmSuppressWildcards UploadLocal>> {
    public override fun call(): List<UploadLocal> {
        // A child span is started only if SentryHub reports a current span; otherwise tracing is
        // skipped, and the null span is ignored in finally.
        val _currentSpan = SentryHub.getSpan()
            ?.startChild(
                "db.sql.room",
                "de.talrato.profis.nativemessenger.datasources.database.daos.UploadItemDao"
            )
        val _cursor = DatabaseQueries.copyWindowedCursor(_db.database, _statement, false)
        try {
            // Positions are resolved once by column name before the loop, so the row reads do not
            // depend on the order of columns in the query.
            val table_id_idx = CursorColumns.getColumnIndexOrThrow(_cursor, "conversation_id")
            val table_id_idx_1 = CursorColumns.getColumnIndexOrThrow(_cursor, "item_order")
            val table_id_idx_2 = CursorColumns.getColumnIndexOrThrow(_cursor, "mime_type")
            val table_id_idx_3 = CursorColumns.getColumnIndexOrThrow(_cursor, "content_uri")
            val table_id_idx_4 = CursorColumns.getColumnIndexOrThrow(_cursor, "cached_file_uri")
            val table_id_idx_5 = CursorColumns.getColumnIndexOrThrow(_cursor, "upload_uri")
            val table_id_idx_6 = CursorColumns.getColumnIndexOrThrow(_cursor, "upload_headers")
            val table_id_idx_7 = CursorColumns.getColumnIndexOrThrow(_cursor, "upload_progress")
            val table_id_idx_8 = CursorColumns.getColumnIndexOrThrow(_cursor, "worker_uid")
            val table_id_idx_9 = CursorColumns.getColumnIndexOrThrow(_cursor, "updated_at")
            val table_id_idx_10 = CursorColumns.getColumnIndexOrThrow(_cursor, "id")
            // Sized to the row count so that adding rows does not grow the list.
            val _result = ArrayList<UploadLocal>(_cursor.getCount())
            while (_cursor.moveToNext()) {
                // conversation_id, item_order and mime_type are read without a null check because
                // they map to non-null constructor parameters.
                val _tmpConversation_id: String
                _tmpConversation_id = _cursor.getString(table_id_idx)
                val _tmpOrder: Int
                _tmpOrder = _cursor.getInt(table_id_idx_1)
                val _tmpMime_type: String
                _tmpMime_type = _cursor.getString(table_id_idx_2)
                // Each nullable column is tested with isNull before it is read, so a SQL NULL
                // reaches UploadLocal as null instead of as a value read from the cursor.
                val _tmpContent_uri: String?
                if (_cursor.isNull(table_id_idx_3)) {
                    _tmpContent_uri = null
                } else {
                    _tmpContent_uri = _cursor.getString(table_id_idx_3)
                }
                val _tmpCached_file_uri: String?
                if (_cursor.isNull(table_id_idx_4)) {
                    _tmpCached_file_uri = null
                } else {
                    _tmpCached_file_uri = _cursor.getString(table_id_idx_4)
                }
                val _tmpUpload_uri: String?
                if (_cursor.isNull(table_id_idx_5)) {
                    _tmpUpload_uri = null
                } else {
                    _tmpUpload_uri = _cursor.getString(table_id_idx_5)
                }
                val _tmpUpload_headers: String?
                if (_cursor.isNull(table_id_idx_6)) {
                    _tmpUpload_headers = null
                } else {
                    _tmpUpload_headers = _cursor.getString(table_id_idx_6)
                }
                val _tmpUpload_progress: Int?
                if (_cursor.isNull(table_id_idx_7)) {
                    _tmpUpload_progress = null
                } else {
                    _tmpUpload_progress = _cursor.getInt(table_id_idx_7)
                }
                val _tmpWorker_uid: String?
                if (_cursor.isNull(table_id_idx_8)) {
                    _tmpWorker_uid = null
                } else {
                    _tmpWorker_uid = _cursor.getString(table_id_idx_8)
                }
                val _tmpUpdated_at: Long?
                if (_cursor.isNull(table_id_idx_9)) {
                    _tmpUpdated_at = null
                } else {
                    _tmpUpdated_at = _cursor.getLong(table_id_idx_9)
                }
                val _item =
                    UploadLocal(
                        _tmpConversation_id,
                        _tmpOrder,
                        _tmpMime_type,
                        _tmpContent_uri,
                        _tmpCached_file_uri,
                        _tmpUpload_uri,
                        _tmpUpload_headers,
                        _tmpUpload_progress,
                        _tmpWorker_uid,
                        _tmpUpdated_at,
                    )
                // The id column is not a constructor argument and is stored afterwards in the
                // item's cacheKey.
                val _tmpId: String
                _tmpId = _cursor.getString(table_id_idx_10)
                _item.cacheKey = _tmpId
                _result.add(_item)
            }
            return _result
        } finally {
            _cursor.close()
            if (_currentSpan != null) {
                _currentSpan.finish()
            }
        }
    }

    /**
     * Releasing the statement here rather than in call keeps it usable for repeated calls until
     * the object is collected.
     */
    protected fun finalize() {
        _statement.release()
    }
}
