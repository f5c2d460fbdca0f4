package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * ProfileSettingsDaoImpl's upsert of the lessons profile settings row: an insert whose
 * unique-constraint failure on `display_name` falls back to the update of that row (Room's upsert).
 */
internal class ProfileSettingsUpsertAdapter(database: RoomDatabase) {
    private val adapter = EntityUpsertionAdapter(
        object : EntityInsertionAdapter<ProfileSettingsInfo>(database) {
            override fun createQuery(): String =
                "INSERT INTO `profile_settings_info` (`display_name`) VALUES (?)"

            override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsInfo) {
                statement.bindString(1, entity.displayName)
            }
        },
        object : EntityDeletionOrUpdateAdapter<ProfileSettingsInfo>(database) {
            override fun createQuery(): String =
                "UPDATE `profile_settings_info` SET `display_name` = ? WHERE `display_name` = ?"

            override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsInfo) {
                statement.bindString(1, entity.displayName)
                statement.bindString(2, entity.displayName)
            }
        },
    )

    /** Inserts [entity], or updates its row when one with the same name is stored. */
    fun upsert(entity: ProfileSettingsInfo) = adapter.upsert(entity)
}
