package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * ProfileSettingsDaoImpl's plain insert of the lessons profile settings row (`profile_settings_info`,
 * one column `display_name`, its primary key). Room's default conflict strategy: a row with the same
 * name aborts the insert.
 */
internal class ProfileSettingsInsertAdapter(database: RoomDatabase) :
    EntityInsertionAdapter<ProfileSettingsInfo>(database) {
    override fun createQuery(): String =
        "INSERT OR ABORT INTO `profile_settings_info` (`display_name`) VALUES (?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileSettingsInfo) {
        statement.bindString(1, entity.displayName)
    }
}
