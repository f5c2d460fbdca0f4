package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The profile icon widget DAO's shared statement that deletes every row ([ProfileIconWidgetDao.deleteAll], run by ProfileIconWidgetDaoTransaction). */
class ProfileIconWidgetInsertAdapter(database: RoomDatabase) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM profile_icon_widget"
}
