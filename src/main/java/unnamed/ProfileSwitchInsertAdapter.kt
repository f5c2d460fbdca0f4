package unnamed

import androidx.room.RoomDatabase
import androidx.room.SharedSQLiteStatement

/** The profile switch DAO's shared statement that deletes every stored entry ([ProfileSwitchDao.clear]). */
class ProfileSwitchInsertAdapter(database: RoomDatabase, @Suppress("UNUSED_PARAMETER") kind: Int) : SharedSQLiteStatement(database) {
    override fun createQuery(): String = "DELETE FROM profile_switch"
}
