package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The update half of the profile icon widget upsert: rewrites the row stored under the same product code. */
class ProfileIconWidgetUpsertUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<ProfileIconWidgetLocal>(database) {
    override fun createQuery(): String =
        "UPDATE `profile_icon_widget` SET `productCode` = ?,`profileImageUrl` = ?,`showNotificationBadge` = ?,`notificationCount` = ? WHERE `productCode` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileIconWidgetLocal) {
        bindProfileIconWidget(statement, entity)
        statement.bindString(5, entity.productCode)
    }
}
