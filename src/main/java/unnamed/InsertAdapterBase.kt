package unnamed

import androidx.room.RoomDatabase

/** The base of MultiEntityInsertAdapter (badge_config / notification_status): an [EntityInserter]. */
abstract class InsertAdapterBase<T>(database: RoomDatabase) : EntityInserter<T>(database)
