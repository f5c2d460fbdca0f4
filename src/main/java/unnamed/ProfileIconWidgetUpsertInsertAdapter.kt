package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/** The insert half of the profile icon widget upsert: fails on a stored product code, which the update half then updates. */
class ProfileIconWidgetUpsertInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<ProfileIconWidgetLocal>(database) {
    override fun createQuery(): String =
        "INSERT INTO `profile_icon_widget` (`productCode`,`profileImageUrl`,`showNotificationBadge`,`notificationCount`) VALUES (?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: ProfileIconWidgetLocal) = bindProfileIconWidget(statement, entity)
}

/** Binds a row's four columns in table order. */
internal fun bindProfileIconWidget(statement: SupportSQLiteStatement, entity: ProfileIconWidgetLocal) {
    statement.bindString(1, entity.productCode)
    statement.bindString(2, entity.profileImageUrl)
    statement.bindLong(3, if (entity.showNotificationBadge) 1L else 0L)
    entity.notificationCount?.let { statement.bindLong(4, it.toLong()) } ?: statement.bindNull(4)
}
