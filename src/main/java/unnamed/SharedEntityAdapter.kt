package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Room's insert adapter shared by two tables of a database, picked by [classId] (as
 * [MultiEntityInsertAdapter] does over a Database2): 0 writes a badge_config row ([BadgeConfig]),
 * any other id a notification_status row ([NotificationItemLocal]; the events database's
 * NotificationStatusDaoImpl2 builds it with id 1). The query and the binds agree: five placeholders
 * for badges, three for notifications, bound 1-based in column order.
 */
class SharedEntityAdapter(database: RoomDatabase, @JvmField val classId: Int) : EntityInsertionAdapter<Any>(database) {
    override fun createQuery(): String = when (classId) {
        0 -> "INSERT INTO `badge_config` (`userId`,`jobs`,`chats`,`profile`,`payment`) VALUES (?,?,?,?,?)"
        // With OR ABORT, a constraint conflict aborts this statement.
        else -> "INSERT OR ABORT INTO `notification_status` (`stack`,`count`,`displayAs`) VALUES (?,?,?)"
    }

    override fun bind(statement: SupportSQLiteStatement, entity: Any) {
        when (classId) {
            0 -> {
                val badgeConfig = entity as BadgeConfig
                statement.bindString(1, badgeConfig.userId)
                statement.bindLong(2, badgeConfig.jobs.toLong())
                statement.bindLong(3, badgeConfig.chats.toLong())
                statement.bindLong(4, badgeConfig.profile.toLong())
                statement.bindLong(5, badgeConfig.payment.toLong())
            }
            else -> {
                val notificationItem = entity as NotificationItemLocal
                statement.bindString(1, notificationItem.stack)
                statement.bindLong(2, notificationItem.count.toLong())
                statement.bindString(3, notificationItem.displayAs)
            }
        }
    }
}
