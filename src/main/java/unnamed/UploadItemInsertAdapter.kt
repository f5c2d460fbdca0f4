/*
 * Builds the file_upload insert. bind puts the id in placeholder 1 and leaves the other nine
 * columns to bindUploadItemColumns, which UploadItemUpdateAdapter also calls with start index 2.
 * The column order in each SQL string must match the order of that helper's binds, or values land
 * in the wrong columns of both statements.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Inserts an [UploadItemLocal] into file_upload (FileUploadDao_Impl.startSession). An id of 0 lets
 * the table assign one (nullif), whose value insertAndReturnId returns.
 */
class UploadItemInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<UploadItemLocal>(database) {
    /**
     * nullif turns a bound id of 0 into NULL, so the table assigns the id; any other id is stored
     * as given, and a clash with a stored row aborts the insert.
     */
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `file_upload` (`id`,`group_id`,`mime_type_tag`,`display_name`,`source_uri`,`local_file_uri`,`presign_url`,`worker_uid`,`progress`,`updated_at`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadItemLocal) {
        statement.bindLong(1, entity.id)
        bindUploadItemColumns(statement, entity, 2)
    }
}

/** Binds the nine columns after `id` (group_id ... updated_at) from [first] on; nulls bind SQL NULL. */
internal fun bindUploadItemColumns(statement: SupportSQLiteStatement, entity: UploadItemLocal, first: Int) {
    // With first = 2 the binds run from index 2 to 10, which covers the ten placeholders together
    // with the id at 1.
    statement.bindString(first, entity.groupId)
    statement.bindString(first + 1, entity.mimeTypeTag)
    statement.bindString(first + 2, entity.displayName)
    bindNullableString(statement, first + 3, entity.sourceUri)
    bindNullableString(statement, first + 4, entity.localFileUri)
    bindNullableString(statement, first + 5, entity.presignUrl)
    bindNullableString(statement, first + 6, entity.workerUid)
    val progress = entity.progress
    if (progress == null) statement.bindNull(first + 7) else statement.bindLong(first + 7, progress.toLong())
    val updatedAt = entity.updatedAt
    if (updatedAt == null) statement.bindNull(first + 8) else statement.bindLong(first + 8, updatedAt)
}

private fun bindNullableString(statement: SupportSQLiteStatement, index: Int, value: String?) {
    if (value == null) statement.bindNull(index) else statement.bindString(index, value)
}
