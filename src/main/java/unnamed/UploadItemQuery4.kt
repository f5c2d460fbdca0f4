/*
 * Runs a prepared Room query and turns each row into an UploadItemLocal2, returning them as a
 * list. A child tracing span wraps the work only when a current span exists. The finally block
 * closes the cursor, finishes the span and releases the statement whether mapping succeeds or
 * throws.
 */
package unnamed

import java.util.concurrent.Callable

internal class UploadItemQuery4(
    private val database: FileUploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<Any> {
  override fun call(): Any {
    val dataPrefix = SentryHub.getSpan()
    val spanTrace =
        dataPrefix?.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.uploaddao.UploadItemDao")
    val roomDatabase = database.database
    val columns = DatabaseUtilsKt.copyWindowedCursor(roomDatabase, statement, false)
    try {
      // Column indices are looked up by name once, before the loop; a missing column throws inside
      // the try, so cleanup still runs.
      val iGroupId = CursorColumns.getColumnIndexOrThrow(columns, "group_id")
      val iIndex = CursorColumns.getColumnIndexOrThrow(columns, "item_order")
      val iMimeType = CursorColumns.getColumnIndexOrThrow(columns, "mime_type")
      val iDisplayName = CursorColumns.getColumnIndexOrThrow(columns, "display_name")
      val iContentUri = CursorColumns.getColumnIndexOrThrow(columns, "content_uri")
      val iCachedFileUri = CursorColumns.getColumnIndexOrThrow(columns, "cached_file_uri")
      val iFileUri = CursorColumns.getColumnIndexOrThrow(columns, "upload_uri")
      val iUploadProgress = CursorColumns.getColumnIndexOrThrow(columns, "upload_progress")
      val iId = CursorColumns.getColumnIndexOrThrow(columns, "id")
      // Presized to the cursor's row count.
      val result = ArrayList<UploadItemLocal2>(columns.count)
      while (columns.moveToNext()) {
        val groupId = columns.getString(iGroupId)
        val index = columns.getInt(iIndex)
        val mimeType = columns.getString(iMimeType)
        val displayName = columns.getString(iDisplayName)
        // Only these four columns are null-checked before reading; the others are read directly.
        val contentUri = if (columns.isNull(iContentUri)) null else columns.getString(iContentUri)
        val cachedFileUri = if (columns.isNull(iCachedFileUri)) null else columns.getString(iCachedFileUri)
        val fileUri = if (columns.isNull(iFileUri)) null else columns.getString(iFileUri)
        val uploadProgress = if (columns.isNull(iUploadProgress)) null else columns.getInt(iUploadProgress)
        val item =
            UploadItemLocal2(
                order = index,
                uploadProgress = uploadProgress,
                groupId = groupId,
                mimeType = mimeType,
                displayName = displayName,
                contentUri = contentUri,
                cachedFileUri = cachedFileUri,
                uploadUri = fileUri,
            )
        // The id is not a constructor parameter, so it is set on the item's key after
        // construction.
        item.key = columns.getString(iId)
        result.add(item)
      }
      return result
    } finally {
      columns.close()
      spanTrace?.finish()
      statement.release()
    }
  }
}
