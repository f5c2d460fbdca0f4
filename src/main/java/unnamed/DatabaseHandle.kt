package unnamed

/**
 * The transaction calls of a Room database, as the type the Java DAO callables
 * (DeleteCurrentModifiedQuoteCallable, DeleteInboxArchivedCallable) hold their DAO's database by.
 * A RoomDatabase subclass that names this type gets all three from Room's RoomDatabase.
 */
interface DatabaseHandle {
    fun beginTransaction()

    fun setTransactionSuccessful()

    fun endTransaction()
}
