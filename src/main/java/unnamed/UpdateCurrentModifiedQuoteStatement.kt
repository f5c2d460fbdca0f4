/*
 * Supplies the UPDATE statement that rewrites one current_modified_quote row, and binds a
 * CurrentModifiedQuote to its 19 placeholders for BatchWriter. Placeholders 1 to 18 are the SET
 * columns, and 19 repeats quote_id for the WHERE clause. Enum-like fields pass through converter
 * methods on the DAO instance. Item groups are stored as one JSON string, and instants as
 * formatted text.
 */
package unnamed

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.serialization.builtins.ListSerializer
// The entity's item groups (CurrentModifiedQuoteLocal.itemGroups), under the name this statement uses.
import unnamed.CurrentItemGroupLocal as CurrentItemGroup

internal class UpdateCurrentModifiedQuoteStatement(
    private val `__converters`: ModifiedQuoteDaoImpl,
    __db: CraftsmenDatabase_Impl
) : BatchWriter<CurrentModifiedQuote>(__db) {
    /** BatchWriter's statement text: the UPDATE below. */
    override val sql: String get() = createQuery()

    /** BatchWriter's write step: binds the entity as [bind] does. */
    override fun writeEntity(statement: SqlStatement2, entity: CurrentModifiedQuote) = bind(statement, entity)

    /**
     * Placeholder positions must match the indexes in bind: adding or reordering a column means
     * renumbering every index after it in both places.
     */
    fun createQuery(): String = 
        "UPDATE `current_modified_quote` SET `quote_id` = ?,`gross_net` = ?,`flat_quote_type` = ?,`price_rule` = ?,`total_amount_in_cents_without_discount` = ?,`total_amount_in_cents_with_discount` = ?,`is_small_business` = ?,`free_cancellation_available` = ?,`down_payment_in_cents` = ?,`down_payment_in_percent` = ?,`item_groups` = ?,`discount_type` = ?,`discount_amount_in_cents` = ?,`discount_amount_in_percent` = ?,`requested_timeslot_start` = ?,`requested_timeslot_end` = ?,`quote_valid_until` = ?,`distance_in_meter` = ? WHERE `quote_id` = ?"

    /**
     * The entity is cast from Any, so anything other than a CurrentModifiedQuote throws
     * ClassCastException. Each nullable field binds NULL explicitly when absent instead of a
     * value.
     */
    fun bind(statement: SqlStatement2, entity: Any) {
        val _tmp = (entity as CurrentModifiedQuote)
        statement.bindString(1, _tmp.quoteId)
        statement.bindString(2, __converters.grossNetToString(_tmp.grossNet))
        statement.bindString(3, __converters.costTypeToString(_tmp.flatQuoteType))
        statement.bindString(4, __converters.priceUnitToString(_tmp.priceRule))
        // Both totals are converted with toLong for bindLong.
        statement.bindLong(5, _tmp.totalAmountWithoutDiscount.toLong())
        statement.bindLong(6, _tmp.totalAmountWithDiscount.toLong())
        // Booleans are stored as 1 for true and 0 for false.
        if (_tmp.isSmallBusiness) {
            statement.bindLong(7, 1L)
        } else {
            statement.bindLong(7, 0L)
        }
        if (_tmp.freeCancellationAvailable) {
            statement.bindLong(8, 1L)
        } else {
            statement.bindLong(8, 0L)
        }
        if (_tmp.downPaymentInCents == null) {
            statement.bindNull(9)
        } else {
            statement.bindLong(9, _tmp.downPaymentInCents.toLong())
        }
        if (_tmp.downPaymentInPercent == null) {
            statement.bindNull(10)
        } else {
            statement.bindLong(10, _tmp.downPaymentInPercent.toLong())
        }
        // The whole item-group list becomes one JSON array string from the primary Json instance,
        // so an empty list is stored as [].
        statement.bindString(11, JsonProvider.primary.encodeToString(ListSerializer(CurrentItemGroup.serializer()), _tmp.itemGroups))
        if (_tmp.discountType == null) {
            statement.bindNull(12)
        } else {
            statement.bindString(12, __converters.surchargeTypeToString(_tmp.discountType))
        }
        if (_tmp.discountAmountInCents == null) {
            statement.bindNull(13)
        } else {
            statement.bindLong(13, _tmp.discountAmountInCents.toLong())
        }
        if (_tmp.discountAmountInPercent == null) {
            statement.bindNull(14)
        } else {
            statement.bindLong(14, _tmp.discountAmountInPercent.toLong())
        }
        // formatInstant can yield null, and a null result binds NULL, so each of the three time
        // columns may be empty.
        val _tmp_1 = TimestampCodec.formatInstant(_tmp.requestedTimeslotStart)
        if (_tmp_1 == null) {
            statement.bindNull(15)
        } else {
            statement.bindString(15, _tmp_1)
        }
        val _tmp_2 = TimestampCodec.formatInstant(_tmp.requestedTimeslotEnd)
        if (_tmp_2 == null) {
            statement.bindNull(16)
        } else {
            statement.bindString(16, _tmp_2)
        }
        val _tmp_3 = TimestampCodec.formatInstant(_tmp.quoteValidUntil)
        if (_tmp_3 == null) {
            statement.bindNull(17)
        } else {
            statement.bindString(17, _tmp_3)
        }
        if (_tmp.distanceInMeter == null) {
            statement.bindNull(18)
        } else {
            statement.bindLong(18, _tmp.distanceInMeter.toLong())
        }
        // Position 19 binds the same quoteId as position 1, so the row is matched by its id and
        // keeps it.
        statement.bindString(19, _tmp.quoteId)
    }
}
