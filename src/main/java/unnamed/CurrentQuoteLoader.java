/*
 * Runs a prepared Room query and maps at most its first row into a CurrentModifiedQuoteLocal,
 * returning null when no row exists. When a Sentry parent span is present, call() opens a child
 * span around the query. It then reads columns by name and converts stored enum names, a JSON
 * item-group array and timestamp strings into typed values. In finally it closes the cursor,
 * finishes the span and releases the query, so this cleanup runs on both return and throw. Being a
 * Callable, it can be handed to an executor.
 */
package unnamed;

import android.database.Cursor;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl;

import io.sentry.ISpan;

import java.time.Instant;

import java.util.List;
import java.util.concurrent.Callable;

public final class CurrentQuoteLoader implements Callable<CurrentModifiedQuoteLocal> {
    /**
     * Source of the database the query runs on, read through its __db field.
     */
    public final ModifiedQuoteDaoImpl dao;
    /**
     * Prepared statement with its bound arguments; released at the end of every call.
     */
    public final RoomSqlQuery query;

    public CurrentQuoteLoader(ModifiedQuoteDaoImpl dao, RoomSqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public final CurrentModifiedQuoteLocal call() {
        // With no active parent span, transaction stays null and the finally block skips finishing
        // it.
        ISpan parent = TracingHub.getSpan();
        ISpan transaction = null;
        if (parent != null) {
            transaction = parent.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentModifiedQuoteLocalDao");
        }
        CraftsmenDatabase_Impl database = this.dao.__db;
        // Opened before the try block, so the finally cleanup covers failures only after the
        // cursor exists.
        Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(database, this.query, false);
        try {
            // Column positions are resolved once by name and reused for every read below.
            int quoteIdIndex = CursorColumns.indexOf(cursor, "quote_id");
            int grossNetIndex = CursorColumns.indexOf(cursor, "gross_net");
            int quoteTypeIndex = CursorColumns.indexOf(cursor, "flat_quote_type");
            int priceRuleIndex = CursorColumns.indexOf(cursor, "price_rule");
            int totalWithoutDiscountIndex = CursorColumns.indexOf(cursor, "total_amount_in_cents_without_discount");
            int totalWithDiscountIndex = CursorColumns.indexOf(cursor, "total_amount_in_cents_with_discount");
            int smallBusinessIndex = CursorColumns.indexOf(cursor, "is_small_business");
            int freeCancellationIndex = CursorColumns.indexOf(cursor, "free_cancellation_available");
            int downPaymentCentsIndex = CursorColumns.indexOf(cursor, "down_payment_in_cents");
            int downPaymentPercentIndex = CursorColumns.indexOf(cursor, "down_payment_in_percent");
            int itemGroupsIndex = CursorColumns.indexOf(cursor, "item_groups");
            int discountTypeIndex = CursorColumns.indexOf(cursor, "discount_type");
            int discountCentsIndex = CursorColumns.indexOf(cursor, "discount_amount_in_cents");
            int discountPercentIndex = CursorColumns.indexOf(cursor, "discount_amount_in_percent");
            int timeslotStartIndex = CursorColumns.indexOf(cursor, "requested_timeslot_start");
            int timeslotEndIndex = CursorColumns.indexOf(cursor, "requested_timeslot_end");
            int validUntilIndex = CursorColumns.indexOf(cursor, "quote_valid_until");
            int distanceIndex = CursorColumns.indexOf(cursor, "distance_in_meter");
            CurrentModifiedQuoteLocal quote = null;
            // Only the first row is read and later rows are ignored; an empty result leaves quote
            // null.
            if (cursor.moveToFirst()) {
                String quoteId = cursor.getString(quoteIdIndex);
                String grossNetValue = cursor.getString(grossNetIndex);
                ConnectionType connectionType;
                // Stored enum names must match exactly, e.g. "net" throws
                // IllegalArgumentException; a SQL NULL here yields a null string, and equals on it
                // throws NullPointerException.
                if (grossNetValue.equals("NET")) {
                    connectionType = ConnectionType.NET;
                } else if (grossNetValue.equals("GROSS")) {
                    connectionType = ConnectionType.GROSS;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(grossNetValue));
                }
                // Same exact-match conversion as gross_net, for COST_ESTIMATE and BINDING_OFFER.
                String quoteTypeValue = cursor.getString(quoteTypeIndex);
                FlatQuoteType quoteType;
                if (quoteTypeValue.equals("COST_ESTIMATE")) {
                    quoteType = FlatQuoteType.COST_ESTIMATE;
                } else if (quoteTypeValue.equals("BINDING_OFFER")) {
                    quoteType = FlatQuoteType.BINDING_OFFER;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(quoteTypeValue));
                }
                // Same exact-match conversion, for FLAT and PER_HOUR.
                String priceRuleValue = cursor.getString(priceRuleIndex);
                PriceUnit priceUnit;
                if (priceRuleValue.equals("FLAT")) {
                    priceUnit = PriceUnit.FLAT;
                } else if (priceRuleValue.equals("PER_HOUR")) {
                    priceUnit = PriceUnit.PER_HOUR;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(priceRuleValue));
                }
                int totalWithoutDiscount = cursor.getInt(totalWithoutDiscountIndex);
                int totalWithDiscount = cursor.getInt(totalWithDiscountIndex);
                // SQLite stores these flags as integers, so any non-zero value, not only 1, reads
                // as true.
                boolean smallBusiness = cursor.getInt(smallBusinessIndex) != 0;
                boolean freeCancellation = cursor.getInt(freeCancellationIndex) != 0;
                // Nullable numeric columns are checked with isNull first, so a SQL NULL becomes
                // null rather than a number.
                Integer downPaymentCents = cursor.isNull(downPaymentCentsIndex) ? null : Integer.valueOf(cursor.getInt(downPaymentCentsIndex));
                Integer downPaymentPercent = cursor.isNull(downPaymentPercentIndex) ? null : Integer.valueOf(cursor.getInt(downPaymentPercentIndex));
                String itemGroupsJson = cursor.isNull(itemGroupsIndex) ? null : cursor.getString(itemGroupsIndex);
                List itemGroups;
                if (itemGroupsJson != null) {
                    // item_groups holds a JSON array decoded into CurrentItemGroupLocal entries;
                    // the serializer is wrapped as nullable, so a JSON literal null also decodes
                    // to null.
                    JsonCodec json = InstantSerializers.getPrimary();
                    itemGroups = (List) json.decode(SerializerUtils.nullable(new kotlinx.serialization.internal.ArrayListSerializer<>(CurrentItemGroupLocal.Companion.serializer())), itemGroupsJson);
                } else {
                    itemGroups = null;
                }
                // Both a SQL NULL column and a JSON null reach this check, and either throws
                // IllegalStateException because the entity requires a list.
                if (itemGroups == null) {
                    throw new IllegalStateException("Expected NON-NULL 'java.util.List<de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentItemGroupLocal>', but it was NULL.");
                }
                DiscountType discountType;
                // discount_type is optional: NULL gives no discount type, while a non-null value
                // must be SURCHARGE or DISCOUNT.
                if (cursor.isNull(discountTypeIndex)) {
                    discountType = null;
                } else {
                    String discountTypeValue = cursor.getString(discountTypeIndex);
                    if (discountTypeValue.equals("SURCHARGE")) {
                        discountType = DiscountType.SURCHARGE;
                    } else if (discountTypeValue.equals("DISCOUNT")) {
                        discountType = DiscountType.DISCOUNT;
                    } else {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(discountTypeValue));
                    }
                }
                Integer discountCents = cursor.isNull(discountCentsIndex) ? null : Integer.valueOf(cursor.getInt(discountCentsIndex));
                Integer discountPercent = cursor.isNull(discountPercentIndex) ? null : Integer.valueOf(cursor.getInt(discountPercentIndex));
                // Timestamps are stored as strings; the column value, or null when the column is
                // NULL, goes to TimestampCodec.parseInstant.
                Instant timeslotStart = TimestampCodec.parseInstant(cursor.isNull(timeslotStartIndex) ? null : cursor.getString(timeslotStartIndex));
                Instant timeslotEnd = TimestampCodec.parseInstant(cursor.isNull(timeslotEndIndex) ? null : cursor.getString(timeslotEndIndex));
                Instant validUntil = TimestampCodec.parseInstant(cursor.isNull(validUntilIndex) ? null : cursor.getString(validUntilIndex));
                Integer distance = cursor.isNull(distanceIndex) ? null : Integer.valueOf(cursor.getInt(distanceIndex));
                // Arguments follow the same order as the columns read above.
                quote = new CurrentModifiedQuoteLocal(quoteId, connectionType, quoteType, priceUnit, totalWithoutDiscount, totalWithDiscount, smallBusiness, freeCancellation, downPaymentCents, downPaymentPercent, itemGroups, discountType, discountCents, discountPercent, timeslotStart, timeslotEnd, validUntil, distance);
            }
            return quote;
        } finally {
            // Cleanup order is: close the cursor, end the span if one was started, then release
            // the query.
            cursor.close();
            if (transaction != null) {
                transaction.finish();
            }
            this.query.release();
        }
    }
}
