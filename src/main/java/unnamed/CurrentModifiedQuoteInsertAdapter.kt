/*
 * Binds a CurrentModifiedQuote into an 18-column insert on current_modified_quote. b supplies the
 * SQL with one placeholder per column, and d fills those placeholders in column order. Enum fields
 * are turned into strings through the converters object, and booleans are stored as 1 or 0. Item
 * groups become one encoded string from the codec, and timestamps become formatted strings.
 * Nullable fields bind SQL NULL.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import unnamed.TimestampCodec.formatInstant
import unnamed.CurrentModifiedQuoteCodec as JsonProvider

// MARK: - CurrentModifiedQuote
internal class CurrentModifiedQuoteInsertAdapter(
    converters: ModifiedQuoteDaoImpl,
    db: `CraftsmenDatabase_Impl`
) : vQ0<CurrentModifiedQuote>(db) {
  /**
   * The order of the placeholders must match the bind indexes in d. Adding a column needs both a
   * new ? and a bind at the matching index.
   */
  public override fun b(): String =
      "INSERT INTO `current_modified_quote` (`quote_id`,`gross_net`,`flat_quote_type`,`price_rule`,`total_amount_in_cents_without_discount`,`total_amount_in_cents_with_discount`,`is_small_business`,`free_cancellation_available`,`down_payment_in_cents`,`down_payment_in_percent`,`item_groups`,`discount_type`,`discount_amount_in_cents`,`discount_amount_in_percent`,`requested_timeslot_start`,`requested_timeslot_end`,`quote_valid_until`,`distance_in_meter`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

  /**
   * Set once from the constructor and used only inside d, for the enum-to-string conversions.
   */
  private val __converters: ModifiedQuoteDaoImpl

  init {
    this.__converters = converters
  }

  public override fun d(statement: SupportSQLiteStatement, entity: CurrentModifiedQuote) {
    statement.bindString(1, entity.quoteId)
    statement.bindString(2, __converters.grossNetToString(entity.grossNet))
    statement.bindString(3, __converters.costTypeToString(entity.flatQuoteType))
    statement.bindString(4, __converters.priceUnitToString(entity.priceRule))
    // The Int amounts are widened because SupportSQLiteStatement binds integers only as Long.
    statement.bindLong(5, entity.totalAmountInCentsWithoutDiscount.toLong())
    statement.bindLong(6, entity.totalAmountInCentsWithDiscount.toLong())
    // SQLite has no boolean type, so true is stored as 1 and false as 0.
    val _tmp: Int = if (entity.isSmallBusiness) 1 else 0
    statement.bindLong(7, _tmp.toLong())
    val _tmp_1: Int = if (entity.freeCancellationAvailable) 1 else 0
    statement.bindLong(8, _tmp_1.toLong())
    // A null down payment binds SQL NULL, not 0, so "no down payment" stays distinct from a zero
    // amount.
    val _tmpDownPaymentInCents: Int? = entity.downPaymentInCents
    if (_tmpDownPaymentInCents == null) {
      statement.bindNull(9)
    } else {
      statement.bindLong(9, _tmpDownPaymentInCents.toLong())
    }
    val _tmpDownPaymentInPercent: Int? = entity.downPaymentInPercent
    if (_tmpDownPaymentInPercent == null) {
      statement.bindNull(10)
    } else {
      statement.bindLong(10, _tmpDownPaymentInPercent.toLong())
    }
    // The whole list goes into a single text column. encode returns a non-null String, so column
    // 11 is never bound as NULL, even for an empty list.
    val _tmpItemGroups: List<CurrentItemGroupLocal> = entity.itemGroups
    val _encodedValuesForItemGroups: String =
        JsonProvider.Companion.getCodec().encode(Hn(CurrentItemGroupLocal.Companion.serializer()),
        _tmpItemGroups)
    statement.bindString(11, _encodedValuesForItemGroups)
    // The discount type is converted only when it is present. Otherwise column 12 is NULL, and the
    // two discount amounts below follow the same pattern.
    val _tmpDiscountType: SurchargeType? = entity.discountType
    if (_tmpDiscountType == null) {
      statement.bindNull(12)
    } else {
      statement.bindString(12, __converters.surchargeTypeToString(_tmpDiscountType))
    }
    val _tmpDiscountAmountInCents: Int? = entity.discountAmountInCents
    if (_tmpDiscountAmountInCents == null) {
      statement.bindNull(13)
    } else {
      statement.bindLong(13, _tmpDiscountAmountInCents.toLong())
    }
    val _tmpDiscountAmountInPercent: Int? = entity.discountAmountInPercent
    if (_tmpDiscountAmountInPercent == null) {
      statement.bindNull(14)
    } else {
      statement.bindLong(14, _tmpDiscountAmountInPercent.toLong())
    }
    // formatInstant may return null here, so each of the three timestamp columns falls back to SQL
    // NULL. Otherwise it stores text rather than an epoch number.
    val _timestamp: String? = formatInstant(entity.requestedTimeslotStart)
    if (_timestamp == null) {
      statement.bindNull(15)
    } else {
      statement.bindString(15, _timestamp)
    }
    val _timestamp_1: String? = formatInstant(entity.requestedTimeslotEnd)
    if (_timestamp_1 == null) {
      statement.bindNull(16)
    } else {
      statement.bindString(16, _timestamp_1)
    }
    val _timestamp_2: String? = formatInstant(entity.quoteValidUntil)
    if (_timestamp_2 == null) {
      statement.bindNull(17)
    } else {
      statement.bindString(17, _timestamp_2)
    }
    // distanceInMeter is the last placeholder, number 18, and must stay last unless the SQL in b
    // changes with it.
    val _tmpDistanceInMeter: Int? = entity.distanceInMeter
    if (_tmpDistanceInMeter == null) {
      statement.bindNull(18)
    } else {
      statement.bindLong(18, _tmpDistanceInMeter.toLong())
    }
  }
}
