package unnamed

import androidx.room.RoomDatabase

/** Room's implementation of [QuotePrefillingDao] over the craftsmen database. */
class QuotePrefillingDao_Impl(
    @JvmField val __db: RoomDatabase,
) : QuotePrefillingDao {
    companion object {
        /** The type converters the DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
