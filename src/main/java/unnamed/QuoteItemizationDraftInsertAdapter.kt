/*
 * Writes a QuoteItemizationDraft with INSERT OR REPLACE into quote_itemization_draft, so a row
 * that clashes on a key or unique constraint is replaced instead of failing. Room's
 * EntityInsertionAdapter prepares the statement from createQuery, and bind fills its 18
 * placeholders in the same column order. Booleans become 1 or 0, enums become fixed strings chosen
 * by ordinal, nullable values bind SQL NULL, the category list is stored as JSON and instants go
 * through TimestampCodec.formatInstant.
 */
package unnamed

import androidx.room.EntityInsertionAdapter
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import kotlinx.serialization.builtins.ListSerializer

internal class QuoteItemizationDraftInsertAdapter(
    private val typeConverters: QuoteItemizationDao_Impl,
    database: CraftsmenDatabase_Impl,
) : EntityInsertionAdapter<QuoteItemizationDraft>(database) {
    override fun createQuery(): String =
        "INSERT OR REPLACE INTO `quote_itemization_draft` (`pair_id`,`is_expanded`,`quote_gross_net`,`quote_type`,`price_amount_in_cent_per_hour`,`message`,`category_draft`,`free_cancellation_available`,`down_payment_necessary`,`down_payment_price_rule`,`down_payment_price_in_cent`,`down_payment_percent`,`quote_valid_until`,`available_for_requested_timeslot`,`is_alternative_suggestion`,`is_sharing_availability`,`requested_timeslot_start`,`requested_timeslot_end`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: QuoteItemizationDraft) {
        statement.bindString(index = 1, value = entity.pairId)
        // SQLite has no boolean type, so flags are stored as the integers 1 and 0, here and in
        // columns 8, 9 and 14 to 16.
        statement.bindLong(index = 2, value = if (entity.isExpanded) 1L else 0L)
        val quoteGrossNet = entity.quoteGrossNet
        // The string is picked by ordinal, not by name, so reordering the enum's constants changes
        // what is stored. For example, ordinal 1 stores "NET". Any ordinal not listed throws
        // IllegalArgumentException and aborts the insert.
        val quoteGrossNetValue = when (quoteGrossNet.ordinal) {
            0 -> "GROSS"
            1 -> "NET"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $quoteGrossNet")
        }
        statement.bindString(index = 3, value = quoteGrossNetValue)
        val quoteType = entity.quoteType
        // The same ordinal mapping applies here with three values; for example, ordinal 2 stores
        // "PRICE_PER_HOUR".
        val quoteTypeValue = when (quoteType.ordinal) {
            0 -> "PRICE_COST_ESTIMATE"
            1 -> "PRICE_BINDING_OFFER"
            2 -> "PRICE_PER_HOUR"
            else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $quoteType")
        }
        statement.bindString(index = 4, value = quoteTypeValue)
        val priceAmountInCentPerHour = entity.priceAmountInCentPerHour
        // The nullable Int is widened to Long for bindLong, and a missing price becomes SQL NULL.
        // Columns 11 and 12 follow the same pattern.
        if (priceAmountInCentPerHour == null) {
            statement.bindNull(index = 5)
        } else {
            statement.bindLong(index = 5, value = priceAmountInCentPerHour.toLong())
        }
        val message = entity.message
        if (message == null) {
            statement.bindNull(index = 6)
        } else {
            statement.bindString(index = 6, value = message)
        }
        // The list is encoded as a JSON array with defaultJson(). An empty list is stored as the
        // text [], and only a null list binds NULL.
        val categoryDraftJson = entity.categoryDraft?.let {
            defaultJson().encodeToString(ListSerializer(CategoryDraft.serializer()), it)
        }
        if (categoryDraftJson == null) {
            statement.bindNull(index = 7)
        } else {
            statement.bindString(index = 7, value = categoryDraftJson)
        }
        statement.bindLong(index = 8, value = if (entity.freeCancellationAvailable) 1L else 0L)
        statement.bindLong(index = 9, value = if (entity.downPaymentNecessary) 1L else 0L)
        val downPaymentPriceRule = entity.downPaymentPriceRule
        if (downPaymentPriceRule == null) {
            statement.bindNull(index = 10)
        } else {
            // The enum is mapped only after the null check, so a missing rule is stored as NULL
            // instead of throwing.
            val downPaymentPriceRuleValue = when (downPaymentPriceRule.ordinal) {
                0 -> "FLAT"
                1 -> "PERCENT"
                else -> throw IllegalArgumentException("Can't convert enum to string, unknown enum value: $downPaymentPriceRule")
            }
            statement.bindString(index = 10, value = downPaymentPriceRuleValue)
        }
        val downPaymentPriceInCent = entity.downPaymentPriceInCent
        if (downPaymentPriceInCent == null) {
            statement.bindNull(index = 11)
        } else {
            statement.bindLong(index = 11, value = downPaymentPriceInCent.toLong())
        }
        val downPaymentPercent = entity.downPaymentPercent
        if (downPaymentPercent == null) {
            statement.bindNull(index = 12)
        } else {
            statement.bindLong(index = 12, value = downPaymentPercent.toLong())
        }
        // The formatted timestamp may be null, and then column 13 gets NULL. The timeslot columns
        // 17 and 18 are handled the same way.
        val quoteValidUntil = TimestampCodec.formatInstant(entity.quoteValidUntil)
        if (quoteValidUntil == null) {
            statement.bindNull(index = 13)
        } else {
            statement.bindString(index = 13, value = quoteValidUntil)
        }
        statement.bindLong(index = 14, value = if (entity.availableForRequestedTimeslot) 1L else 0L)
        statement.bindLong(index = 15, value = if (entity.isAlternativeSuggestion) 1L else 0L)
        statement.bindLong(index = 16, value = if (entity.isSharingAvailability) 1L else 0L)
        val requestedTimeslotStart = TimestampCodec.formatInstant(entity.requestedTimeslotStart)
        if (requestedTimeslotStart == null) {
            statement.bindNull(index = 17)
        } else {
            statement.bindString(index = 17, value = requestedTimeslotStart)
        }
        val requestedTimeslotEnd = TimestampCodec.formatInstant(entity.requestedTimeslotEnd)
        if (requestedTimeslotEnd == null) {
            statement.bindNull(index = 18)
        } else {
            statement.bindString(index = 18, value = requestedTimeslotEnd)
        }
    }
}
