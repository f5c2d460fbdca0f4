/*
 * Reads one user's stored quote form defaults from quote_prefilling. The user id is bound into a
 * pooled query, run blocking on the calling thread, and the first row is mapped to a
 * QuotePrefilling. No row gives null. The cursor and statement are released in the finally block
 * on every path.
 */
package unnamed

import android.database.Cursor
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import androidx.room.util.getColumnIndexOrThrow
import androidx.room.util.query

/** Room's implementation of [QuotePrefillingDao] over the craftsmen database. */
class QuotePrefillingDao_Impl(
    @JvmField val __db: RoomDatabase,
) : QuotePrefillingDao {
    override fun getPrefilling(userId: String): QuotePrefilling? {
        val _sql: String = "SELECT * FROM quote_prefilling WHERE user_id = ?"
        // The pooled statement has one bind slot; release returns it to the pool.
        val _statement: RoomSQLiteQuery = RoomSQLiteQuery.acquire(_sql, 1)
        _statement.bindString(1, userId)
        // Throws when the calling thread is inside a suspending transaction.
        __db.assertNotSuspendingTransaction()
        val _cursor: Cursor = query(__db, _statement, false, null)
        try {
            // Indices are resolved before moving the cursor, so a table lacking any of the six
            // columns throws even when no row matches.
            val _cursorIndexOfUserId: Int = getColumnIndexOrThrow(_cursor, "user_id")
            val _cursorIndexOfFlatPriceType: Int = getColumnIndexOrThrow(_cursor, "flat_price_type")
            val _cursorIndexOfQuoteGrossNetRule: Int = getColumnIndexOrThrow(_cursor, "quote_gross_net_rule")
            val _cursorIndexOfFreeCancellationAvailable: Int = getColumnIndexOrThrow(_cursor, "free_cancellation_available")
            val _cursorIndexOfDownPaymentType: Int = getColumnIndexOrThrow(_cursor, "down_payment_type")
            val _cursorIndexOfQuickDaySelection: Int = getColumnIndexOrThrow(_cursor, "quick_day_selection")
            return if (_cursor.moveToFirst()) {
                // Null columns give null fields. The enum columns go through valueOf, which throws
                // on an unknown stored name. Any nonzero free_cancellation_available is true, e.g.
                // 2 gives true, 0 false.
                QuotePrefilling(
                    userId = _cursor.getString(_cursorIndexOfUserId),
                    priceBasis = if (_cursor.isNull(_cursorIndexOfFlatPriceType)) null
                        else PriceBasis.valueOf(_cursor.getString(_cursorIndexOfFlatPriceType)),
                    grossNet = if (_cursor.isNull(_cursorIndexOfQuoteGrossNetRule)) null
                        else QuotePrefilling.GrossNetDraft.valueOf(_cursor.getString(_cursorIndexOfQuoteGrossNetRule)),
                    isSmallBusiness = if (_cursor.isNull(_cursorIndexOfFreeCancellationAvailable)) null
                        else _cursor.getInt(_cursorIndexOfFreeCancellationAvailable) != 0,
                    downPaymentType = if (_cursor.isNull(_cursorIndexOfDownPaymentType)) null
                        else DownPaymentType.valueOf(_cursor.getString(_cursorIndexOfDownPaymentType)),
                    downPaymentAmount = if (_cursor.isNull(_cursorIndexOfQuickDaySelection)) null
                        else _cursor.getInt(_cursorIndexOfQuickDaySelection),
                )
            } else {
                // An empty result, such as for a user with no saved defaults, gives null.
                null
            }
        } finally {
            _cursor.close()
            _statement.release()
        }
    }

    companion object {
        /** The type converters the DAO needs: none. */
        @JvmStatic
        fun getRequiredConverters(): List<Class<*>> = emptyList()
    }
}
