/*
 * Room data access for the file_upload table, built on one RoomDatabase that every query and write
 * shares. Writes run through CoroutinesRoom.execute with the in-transaction flag set. Each wraps
 * an insert, update, delete or prepared statement in begin, setTransactionSuccessful and end, so a
 * throw rolls the change back. Reads bind their argument into a pooled RoomSQLiteQuery, map each
 * row through toUploadItemLocal, then close the cursor and release the query. createSnapshot
 * instead keeps its query for the life of its Flow and re-runs it whenever file_upload is
 * invalidated.
 */
package unnamed

import android.database.Cursor
import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import androidx.sqlite.db.SupportSQLiteStatement
import androidx.room.RoomDatabase
import java.util.concurrent.Callable
import kotlinx.coroutines.flow.Flow

internal class FileUploadDao_Impl(
  __db: RoomDatabase,
) : FileUploadDao {
  private val __db: RoomDatabase

  /**
   * Used only by startSession, which inserts and returns the new row id.
   */
  private val __insertAdapterOfUploadItemLocal: UploadItemInsertAdapter

  /**
   * Used only by applyEditCommands, to delete a whole list in one transaction.
   */
  private val __deleteAdapterOfUploadItemLocal: UploadItemDeleteAdapter

  /**
   * Shared by restartInput (handle) and finishInput (updateProgress).
   */
  private val __updateAdapterOfUploadItemLocal: UploadItemUpdateAdapter

  /**
   * One reusable statement for sendKeyEvent; each call acquires it and releases it afterwards so
   * later calls can take it again.
   */
  private val __preparedStmtOfDeleteByGroup: DeleteByGroupStatement

  /**
   * Used by updateSelection's upsert.
   */
  private val __preparedStmtOfUpsertLocalPartialStatus: UpsertLocalPartialStatusStatement

  /**
   * Used by requestCursorUpdate.
   */
  private val __preparedStmtOfClear: ClearStatement

  /**
   * Reusable statement for awaitFocus, acquired and released on each call like the group delete.
   */
  private val __preparedStmtOfDeleteById: DeleteByIdStatement

  init {
    this.__db = __db
    this.__insertAdapterOfUploadItemLocal = UploadItemInsertAdapter(__db)
    this.__deleteAdapterOfUploadItemLocal = UploadItemDeleteAdapter(__db)
    this.__updateAdapterOfUploadItemLocal = UploadItemUpdateAdapter(__db)
    this.__preparedStmtOfDeleteByGroup = DeleteByGroupStatement(__db)
    this.__preparedStmtOfUpsertLocalPartialStatus = UpsertLocalPartialStatusStatement(__db)
    this.__preparedStmtOfClear = ClearStatement(__db)
    this.__preparedStmtOfDeleteById = DeleteByIdStatement(__db)
  }

  /**
   * Inserts the item and returns the id the insert adapter reports for it; the true argument makes
   * Room run the block as a transaction-bound write.
   */
  public override suspend fun startSession(uploadItem: UploadItemLocal): Long {
    return CoroutinesRoom.execute(__db, true, object : Callable<Long> {
      public override fun call(): Long {
        __db.beginTransaction()
        try {
          val _result: Long = __insertAdapterOfUploadItemLocal.insertAndReturnId(uploadItem)
          // Marks the transaction for commit; if the insert throws, this is skipped and
          // endTransaction in finally rolls back.
          __db.setTransactionSuccessful()
          return _result
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Returns the group's rows whose progress has reached 100: progress 100 or 120 qualifies and 99
   * does not. A NULL progress fails the comparison in SQL and is left out. No match gives an empty
   * list.
   */
  public override suspend fun commitText(groupId: String): List<UploadItemLocal> {
    val _sql: String = "SELECT * FROM file_upload WHERE group_id = ? AND progress >= 100"
    // Pooled query with one bind slot; it is released in the finally below, so it must not be
    // touched after the call returns.
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    // Bind indexes start at 1.
    _statement.bindString(_argIndex, groupId)
    // Handed to Room so that cancelling the calling coroutine can cancel the running read.
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<List<UploadItemLocal>> {
      public override fun call(): List<UploadItemLocal> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          // Each lookup throws if the column is absent, so a schema missing one of these names
          // fails before any row is read.
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_cursor, "presign_url")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "group_id")
          val _columnIndexOfWizardIdentifier: Int = getColumnIndexOrThrow(_cursor, "mime_type_tag")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "display_name")
          val _result: MutableList<UploadItemLocal> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: UploadItemLocal
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpServerUrl: String?
            _tmpServerUrl = _cursor.getString(_columnIndexOfServerUrl)
            val _tmpGroupId: String
            // A NULL in group_id, mime_type_tag or display_name cannot go into these non-null
            // String locals, so such a row makes the read throw a NullPointerException.
            _tmpGroupId = _cursor.getString(_columnIndexOfGroupId)
            val _tmpWizardIdentifier: String
            _tmpWizardIdentifier = _cursor.getString(_columnIndexOfWizardIdentifier)
            val _tmpProgress: Int
            // getInt has no null result, so toUploadItemLocal checks the column with isNull to
            // tell a NULL progress apart.
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpFileName: String
            _tmpFileName = _cursor.getString(_columnIndexOfFileName)
            // The helper reads the remaining columns by name from the cursor's current row, so it
            // must run before moveToNext advances the cursor.
            _item = _cursor.toUploadItemLocal(_tmpId,_tmpServerUrl,_tmpGroupId,_tmpWizardIdentifier,_tmpProgress,_tmpFileName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Closing and releasing in finally still happens when mapping a row throws.
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Returns a Flow that runs the query when collected and again each time Room reports a change to
   * file_upload, emitting the group's full list each time.
   */
  public override fun createSnapshot(groupId: String): Flow<List<UploadItemLocal>> {
    val _sql: String = "SELECT * FROM file_upload WHERE group_id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindString(_argIndex, groupId)
    // Room watches only the tables in this list; writes to other tables do not re-run this query.
    return CoroutinesRoom.createFlow(__db, false, arrayOf("file_upload"), object : Callable<List<UploadItemLocal>> {
      public override fun call(): List<UploadItemLocal> {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_cursor, "presign_url")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "group_id")
          val _columnIndexOfWizardIdentifier: Int = getColumnIndexOrThrow(_cursor, "mime_type_tag")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "display_name")
          val _result: MutableList<UploadItemLocal> = mutableListOf()
          while (_cursor.moveToNext()) {
            val _item: UploadItemLocal
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpServerUrl: String?
            _tmpServerUrl = _cursor.getString(_columnIndexOfServerUrl)
            val _tmpGroupId: String
            _tmpGroupId = _cursor.getString(_columnIndexOfGroupId)
            val _tmpWizardIdentifier: String
            _tmpWizardIdentifier = _cursor.getString(_columnIndexOfWizardIdentifier)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpFileName: String
            _tmpFileName = _cursor.getString(_columnIndexOfFileName)
            _item = _cursor.toUploadItemLocal(_tmpId,_tmpServerUrl,_tmpGroupId,_tmpWizardIdentifier,_tmpProgress,_tmpFileName)
            _result.add(_item)
          }
          return _result
        } finally {
          // Only the cursor is closed here, because every re-run of this Flow reuses the same
          // query.
          _cursor.close()
        }
      }

      // The query is released once this Callable is garbage collected, when the Flow can no longer
      // re-run it.
      protected fun finalize() {
        _statement.release()
      }
    })
  }

  /**
   * Deletes every item in the list through the delete adapter inside one transaction, so either
   * all deletions commit or none do; an empty list commits nothing.
   */
  public override suspend fun applyEditCommands(list: List<UploadItemLocal>) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __deleteAdapterOfUploadItemLocal.handleMultiple(list)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Deletes all rows of the group with the shared prepared statement, inside one transaction.
   */
  public override suspend fun sendKeyEvent(groupId: String) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteByGroup.acquire()
        var _argIndex: Int = 1
        // Bound before the transaction begins; the outer finally still releases the statement if
        // binding or the delete fails.
        _stmt.bindString(_argIndex, groupId)
        try {
          __db.beginTransaction()
          try {
            // The affected-row count this returns is not used, so a delete that matches zero rows
            // goes unreported.
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteByGroup.release(_stmt)
        }
      }
    })
  }

  /**
   * Loads the row with this id, or null when none exists; only the cursor's first row is read.
   */
  public override suspend fun delayForInput(id: Long): UploadItemLocal? {
    val _sql: String = "SELECT * FROM file_upload WHERE id = ?"
    val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
    var _argIndex: Int = 1
    _statement.bindLong(_argIndex, id)
    val _cancellationSignal: CancellationSignal = CancellationSignal()
    // Reads pass false for the in-transaction flag, unlike every write here.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, object : Callable<UploadItemLocal?> {
      public override fun call(): UploadItemLocal? {
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
          val _columnIndexOfId: Int = getColumnIndexOrThrow(_cursor, "id")
          val _columnIndexOfServerUrl: Int = getColumnIndexOrThrow(_cursor, "presign_url")
          val _columnIndexOfGroupId: Int = getColumnIndexOrThrow(_cursor, "group_id")
          val _columnIndexOfWizardIdentifier: Int = getColumnIndexOrThrow(_cursor, "mime_type_tag")
          val _columnIndexOfProgress: Int = getColumnIndexOrThrow(_cursor, "progress")
          val _columnIndexOfFileName: Int = getColumnIndexOrThrow(_cursor, "display_name")
          val _result: UploadItemLocal?
          if (_cursor.moveToFirst()) {
            val _tmpId: Long
            _tmpId = _cursor.getLong(_columnIndexOfId)
            val _tmpServerUrl: String?
            _tmpServerUrl = _cursor.getString(_columnIndexOfServerUrl)
            val _tmpGroupId: String
            _tmpGroupId = _cursor.getString(_columnIndexOfGroupId)
            val _tmpWizardIdentifier: String
            _tmpWizardIdentifier = _cursor.getString(_columnIndexOfWizardIdentifier)
            val _tmpProgress: Int
            _tmpProgress = _cursor.getInt(_columnIndexOfProgress)
            val _tmpFileName: String
            _tmpFileName = _cursor.getString(_columnIndexOfFileName)
            _result = _cursor.toUploadItemLocal(_tmpId,_tmpServerUrl,_tmpGroupId,_tmpWizardIdentifier,_tmpProgress,_tmpFileName)
          } else {
            _result = null
          }
          return _result
        } finally {
          _cursor.close()
          _statement.release()
        }
      }
    })
  }

  /**
   * Passes the event to the clear statement's handle inside a transaction; what it changes is
   * decided by that statement.
   */
  public override suspend fun requestCursorUpdate(request: UploadCompletedEvent) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __preparedStmtOfClear.handle(request)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Writes the whole item through the update adapter's handle inside a transaction.
   */
  public override suspend fun restartInput(item: UploadItemLocal) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfUploadItemLocal.handle(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Deletes the row with this id using the shared prepared statement, acquired and released around
   * one transaction as in sendKeyEvent.
   */
  public override suspend fun awaitFocus(id: Long) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        val _stmt: SupportSQLiteStatement = __preparedStmtOfDeleteById.acquire()
        var _argIndex: Int = 1
        _stmt.bindLong(_argIndex, id)
        try {
          __db.beginTransaction()
          try {
            _stmt.executeUpdateDelete()
            __db.setTransactionSuccessful()
          } finally {
            __db.endTransaction()
          }
        } finally {
          __preparedStmtOfDeleteById.release(_stmt)
        }
      }
    })
  }

  /**
   * Hands the partial item to the upsert statement inside a transaction.
   */
  public override suspend fun updateSelection(item: UploadWorkerFinishedPartialUploadItem) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __preparedStmtOfUpsertLocalPartialStatus.upsert(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  /**
   * Writes the progress item through the update adapter's updateProgress inside a transaction;
   * restartInput uses the same adapter.
   */
  public override suspend fun finishInput(item: ProgressUpdatePartialUploadItem) {
    CoroutinesRoom.execute(__db, true, object : Callable<Unit> {
      public override fun call() {
        __db.beginTransaction()
        try {
          __updateAdapterOfUploadItemLocal.updateProgress(item)
          __db.setTransactionSuccessful()
        } finally {
          __db.endTransaction()
        }
      }
    })
  }

  public companion object {
    /**
     * An empty list: this DAO asks Room for no type converters.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

/**
 * The current row of file_upload as an [UploadItemLocal]: the columns read above (presign_url,
 * mime_type_tag, display_name, progress) with the row's other nullable columns (source_uri,
 * local_file_uri, worker_uid, updated_at); a NULL progress stays null.
 */
private fun Cursor.toUploadItemLocal(
  id: Long,
  presignUrl: String?,
  groupId: String,
  mimeTypeTag: String,
  progress: Int,
  displayName: String,
): UploadItemLocal = UploadItemLocal(
  id = id,
  groupId = groupId,
  mimeTypeTag = mimeTypeTag,
  displayName = displayName,
  sourceUri = stringOrNull("source_uri"),
  localFileUri = stringOrNull("local_file_uri"),
  presignUrl = presignUrl,
  workerUid = stringOrNull("worker_uid"),
  progress = if (isNull(getColumnIndexOrThrow(this, "progress"))) null else progress,
  updatedAt = getColumnIndexOrThrow(this, "updated_at").let { if (isNull(it)) null else getLong(it) },
)

/**
 * Looks the column up by name on each call and throws when it is absent; a NULL value gives null
 * instead of a string.
 */
private fun Cursor.stringOrNull(column: String): String? =
  getColumnIndexOrThrow(this, column).let { if (isNull(it)) null else getString(it) }
