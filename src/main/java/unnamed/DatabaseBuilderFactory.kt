package unnamed

import android.content.Context

object DatabaseBuilder {
    /**
     * Creates a [Database2.Builder] that you can use to obtain a [Database2] instance.
     *
     * @param context       The [Context].
     * @param klass         The class of the database, extending [Database2].
     * @param name          The name of the database file. Must not be null or blank. If you want an in
     * memory database, use Room.inMemoryDatabaseBuilder.
     */
    @JvmStatic
    fun <T : Database2> databaseBuilder(
        context: Context, klass: Class<T>,
        name: String?
    ): Database2.Builder<T> {
        // A blank name such as "  " is rejected just like null, because a file name is required.
        // In-memory databases need the other builder.
        if (name == null || name.isBlank()) {
            throw IllegalArgumentException(
                "Cannot build a database with null or empty name."
                        + " If you are trying to create an in memory database, use "
                        + "Room.inMemoryDatabaseBuilder"
            )
        }
        return Database2.Builder(context, klass, name)
    }
}
