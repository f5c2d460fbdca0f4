/*
 * Gives Room the DELETE for one native_messenger_upload row and binds each entity into its single
 * placeholder, so each handled upload removes at most its own row.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** Deletes an [UploadLocal]'s native_messenger_upload row by its id (the cacheKey). */
class UploadDeleteAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<UploadLocal>(database) {
    override fun createQuery(): String = "DELETE FROM `native_messenger_upload` WHERE `id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: UploadLocal) {
        // The cacheKey serves as the row's id; no other field of the upload is read.
        statement.bindString(1, entity.cacheKey)
    }
}
