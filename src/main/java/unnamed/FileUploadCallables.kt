package unnamed

import android.database.Cursor
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query
import java.util.concurrent.Callable

/*
 * The queries of FileUploadDaoImpl on the file_upload table. The one-shot reads release their
 * statement when done; the observed one keeps it for the next run of its flow.
 */

/** The file_upload rows of [cursor] as upload items; the row's id becomes the item's key. */
internal fun readUploadItems(cursor: Cursor): List<UploadItemLocal2> {
    val groupId = getColumnIndexOrThrow(cursor, "group_id")
    val order = getColumnIndexOrThrow(cursor, "item_order")
    val mimeType = getColumnIndexOrThrow(cursor, "mime_type")
    val displayName = getColumnIndexOrThrow(cursor, "display_name")
    val contentUri = getColumnIndexOrThrow(cursor, "content_uri")
    val cachedFileUri = getColumnIndexOrThrow(cursor, "cached_file_uri")
    val uploadUri = getColumnIndexOrThrow(cursor, "upload_uri")
    val uploadProgress = getColumnIndexOrThrow(cursor, "upload_progress")
    val id = getColumnIndexOrThrow(cursor, "id")
    val items = ArrayList<UploadItemLocal2>(cursor.count)
    while (cursor.moveToNext()) {
        val item = UploadItemLocal2(
            groupId = cursor.getString(groupId),
            order = cursor.getInt(order),
            mimeType = cursor.getString(mimeType),
            displayName = cursor.getString(displayName),
            contentUri = if (cursor.isNull(contentUri)) null else cursor.getString(contentUri),
            cachedFileUri = if (cursor.isNull(cachedFileUri)) null else cursor.getString(cachedFileUri),
            uploadUri = if (cursor.isNull(uploadUri)) null else cursor.getString(uploadUri),
            uploadProgress = if (cursor.isNull(uploadProgress)) null else cursor.getInt(uploadProgress),
        )
        item.key = cursor.getString(id)
        items.add(item)
    }
    return items
}

/** observeByGroupId: the group's rows in item order, read again on each change of file_upload. */
internal class ObserveFileUploadsCallable(
    private val dao: FileUploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<List<UploadItemLocal2>> {
    override fun call(): List<UploadItemLocal2> =
        query(dao.database, statement, false, null).use { readUploadItems(it) }

    protected fun finalize() {
        statement.release()
    }
}

/** fetchByGroupId: the group's rows in item order, once. */
internal class FetchFileUploadsCallable(
    private val dao: FileUploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<List<UploadItemLocal2>> {
    override fun call(): List<UploadItemLocal2> = try {
        query(dao.database, statement, false, null).use { readUploadItems(it) }
    } finally {
        statement.release()
    }
}

/** fetchById: the row of that id, null when there is none. */
internal class FetchFileUploadByIdCallable(
    private val dao: FileUploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<UploadItemLocal2?> {
    override fun call(): UploadItemLocal2? = try {
        query(dao.database, statement, false, null).use { readUploadItems(it).firstOrNull() }
    } finally {
        statement.release()
    }
}

/** fetchLastOrder: the group's highest item_order (column 0), null when the group has no row. */
internal class FetchLastItemOrderCallable(
    private val dao: FileUploadDaoImpl,
    private val statement: RoomSqlQuery,
) : Callable<Int?> {
    override fun call(): Int? = try {
        query(dao.database, statement, false, null).use { cursor ->
            if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getInt(0) else null
        }
    } finally {
        statement.release()
    }
}
