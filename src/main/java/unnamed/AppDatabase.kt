package unnamed

/** The Room database whose invalidation the observer registry follows. */
typealias AppDatabase = androidx.room.RoomDatabase
