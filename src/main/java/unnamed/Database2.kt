package unnamed

import androidx.room.RoomDatabase

/**
 * The base of the app's Room databases: Room's RoomDatabase, as a class so that the Java DAOs can
 * name it. Kotlin code reaches Room's nested types (Callback, JournalMode) through RoomDatabase.
 */
abstract class Database2 : RoomDatabase()
