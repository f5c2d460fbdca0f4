package unnamed

import androidx.room.RoomDatabase

/**
 * The defaults every database of the app is built with (core, messenger and events databases).
 * The tree ships no migrations, so a schema version change rebuilds the database from scratch.
 */
fun <T : RoomDatabase> RoomDatabase.Builder<T>.configure(): RoomDatabase.Builder<T> =
    fallbackToDestructiveMigration()
