/*
 * Runs the given upload query against the DAO's database and turns each row into an upload object,
 * keeping cursor order. A tracing span may be opened around the query; when none is available it
 * is simply skipped. Cleanup of cursor, span and statement sits in a finally block, so it happens
 * whether mapping succeeds or throws.
 */
package unnamed

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable
// The rows are the messenger DAO's uploads (UploadDaoImpl.loadUploadsForConversation), not chat attachments.
import unnamed.UploadLocal as Attachment

class UploadItemsQuery(
    val `__dao`: UploadItemDao_Impl,
    val `__statement`: RoomSqlQuery,
) : Callable<List<Attachment>> {
  public override fun call(): List<Attachment> {
    val _status: Pj1? = eE3.d()
    val _span: Pj1? = _status?.z("db.sql.room",
        "de.talrato.profis.nativemessenger.datasources.database.daos.UploadItemDao")
    val _cursor: Cursor = query(__dao.__db, __statement, false)
    try {
      // Column positions are looked up once by name, so the query's column order does not matter.
      // A missing column throws before any row is read, and cleanup still runs.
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
      // Presized from the row count; a query with no rows returns an empty list, never null.
      val _result: MutableList<Attachment> = ArrayList<Attachment>(_cursor.getCount())
      while (_cursor.moveToNext()) {
        val _item: Attachment
        // conversation_id, item_order and mime_type are read without null checks. Every later
        // column is checked with isNull first, because getInt or getLong may turn SQL NULL into 0
        // instead of null.
        val _tmpConversationId = _cursor.getString(_cursorIndexOfConversationId)
        val _tmpItemOrder: Int
        _tmpItemOrder = _cursor.getInt(_cursorIndexOfItemOrder)
        val _tmpMimeType = _cursor.getString(_cursorIndexOfMimeType)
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
        _item = Attachment(_tmpConversationId,_tmpItemOrder,_tmpMimeType,_tmpContentUri,_tmpCachedFileUri,_tmpUploadUri,_tmpUploadHeaders,_tmpUploadProgress,_tmpWorkerUid,_tmpUpdatedAt)
        // The id is not a constructor argument; it is set on the object afterwards as its
        // cacheKey.
        val _tmpCacheKey = _cursor.getString(_cursorIndexOfId)
        _item.cacheKey = _tmpCacheKey
        _result.add(_item)
      }
      return _result
    } finally {
      // The cursor is closed before the statement is released, even when a column lookup or row
      // read has thrown.
      _cursor.close()
      if (_span != null) {
        _span.o()
      }
      __statement.release()
    }
  }
}
