/*
 * Turns one CurrentModifiedQuoteLocal into the parameters of a prepared INSERT OR REPLACE
 * statement. createQuery gives the statement with 18 placeholders and bind fills them, so the
 * indexes in bind must follow createQuery's column list one to one. Nullable columns go through
 * the two private helpers, which bind SQL NULL in place of a value. Because of REPLACE, inserting
 * a second row with the same quote id overwrites the stored one.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import kotlinx.serialization.builtins.ListSerializer

/**
 * The `current_modified_quote` insert adapter ModifiedQuoteDaoImpl builds (as Room generates one for an
 * entity's @Insert with REPLACE): the same 18 columns, in the same order and with the same stored texts, as
 * CurrentModifiedQuoteInsertAdapter (enum names, the item groups as one JSON list, instants as ISO text).
 */
internal class ModifiedQuoteInserter(database: RoomDatabase) :
    EntityInsertionAdapter<CurrentModifiedQuoteLocal>(database) {

    /**
     * The nth column named here takes the value bound at index n in bind; for example,
     * is_small_business is seventh and gets index 7.
     */
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `current_modified_quote` (`quote_id`,`gross_net`,`flat_quote_type`,`price_rule`,`total_amount_in_cents_without_discount`,`total_amount_in_cents_with_discount`,`is_small_business`,`free_cancellation_available`,`down_payment_in_cents`,`down_payment_in_percent`,`item_groups`,`discount_type`,`discount_amount_in_cents`,`discount_amount_in_percent`,`requested_timeslot_start`,`requested_timeslot_end`,`quote_valid_until`,`distance_in_meter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: CurrentModifiedQuoteLocal) {
        statement.bindString(1, entity.quoteId)
        // The DAO's converters read no DAO state, so none is passed.
        statement.bindString(2, ModifiedQuoteDaoImpl.__CurrentModifiedQuoteRepository_ConnectionType_toString(null, entity.grossNet))
        statement.bindString(3, entity.flatQuoteType.name)
        statement.bindString(4, ModifiedQuoteDaoImpl.__CurrentModifiedQuoteRepository_PriceUnit_toString(null, entity.priceRule))
        statement.bindLong(5, entity.totalAmountInCentsWithoutDiscount.toLong())
        statement.bindLong(6, entity.totalAmountInCentsWithDiscount.toLong())
        // SQLite has no boolean type, so true is stored as 1 and false as 0.
        statement.bindLong(7, if (entity.isSmallBusiness) 1L else 0L)
        statement.bindLong(8, if (entity.freeCancellationAvailable) 1L else 0L)
        bindNullableLong(statement, 9, entity.downPaymentInCents)
        bindNullableLong(statement, 10, entity.downPaymentInPercent)
        // All item groups share one text column, encoded as a single JSON array with the shared
        // Json instance.
        statement.bindString(11, JsonProvider.getJson().encodeToString(ListSerializer(CurrentItemGroupLocal.serializer()), entity.itemGroups))
        bindNullableString(statement, 12, entity.discountType?.name)
        bindNullableLong(statement, 13, entity.discountAmountInCents)
        bindNullableLong(statement, 14, entity.discountAmountInPercent)
        // A missing timeslot or validity instant becomes NULL, not an empty string.
        bindNullableString(statement, 15, entity.requestedTimeslotStart?.toString())
        bindNullableString(statement, 16, entity.requestedTimeslotEnd?.toString())
        bindNullableString(statement, 17, entity.quoteValidUntil?.toString())
        bindNullableLong(statement, 18, entity.distanceInMeter)
    }

    /**
     * Binds a nullable Int through SQLite's long binding, with null bound as NULL; for example, a
     * quote without a down payment leaves columns 9 and 10 NULL.
     */
    private fun bindNullableLong(statement: SupportSQLiteStatement, index: Int, value: Int?) {
        if (value == null) statement.bindNull(index) else statement.bindLong(index, value.toLong())
    }

    private fun bindNullableString(statement: SupportSQLiteStatement, index: Int, value: String?) {
        if (value == null) statement.bindNull(index) else statement.bindString(index, value)
    }
}
