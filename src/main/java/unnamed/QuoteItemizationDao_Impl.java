/*
 * Saves and reads quote itemization drafts in the craftsmen Room database, one draft per pair id.
 * A save goes through send, which wraps the insert adapter in a transaction through
 * SaveDraftCallable. That work runs either on Room's coroutine path or inline when a transaction
 * is already open. A read goes through createRequest, which runs a single-row query and maps each
 * column into a QuoteItemizationDraft, converting stored enum names, JSON and timestamps along the
 * way. Both paths use the same database held in __db.
 */
package unnamed;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl;

import java.time.Instant;

import java.util.Collections;
import java.util.List;
import java.util.TreeMap;
import java.util.concurrent.Callable;

import io.sentry.ISpan;
import io.sentry.Sentry;

import kotlin.Unit;
import kotlin.coroutines.ContinuationInterceptor;

import kotlinx.serialization.builtins.BuiltinSerializersKt;

public final class QuoteItemizationDao_Impl implements SessionGateway {
    /**
     * The database every read and write of this DAO goes through; SaveDraftCallable reads it from
     * here to open its transaction.
     */
    public final CraftsmenDatabase_Impl __db;
    /**
     * Built once with this DAO and reused by every save; SaveDraftCallable reaches it through the
     * DAO instance.
     */
    public final QuoteItemizationDraftInsertAdapter __insertAdapterOfQuoteItemizationDraft;

    public QuoteItemizationDao_Impl(CraftsmenDatabase_Impl craftsmenDatabase_Impl) {
        this.__db = craftsmenDatabase_Impl;
        this.__insertAdapterOfQuoteItemizationDraft = new QuoteItemizationDraftInsertAdapter(this, craftsmenDatabase_Impl);
        new QuoteDraftStatement(craftsmenDatabase_Impl);
    }

    /**
     * Room's list of type converters this DAO needs is empty, because createRequest converts
     * enums, JSON and timestamps inline.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    /**
     * The draft is inserted (replacing the pair's stored one, as SaveDraftCallable's comment
     * says). The result is whatever CoroutinesRoom.execute returns for the continuation
     * saveDraftStep, or Unit when the work runs inline.
     */
    public final Object send(QuoteItemizationDraft quoteItemizationDraft, SaveDraftStep saveDraftStep) {
        SaveDraftCallable saveDraftCallable = new SaveDraftCallable(this, quoteItemizationDraft);
        Database2 database2 = this.__db;
        // Only when the database is open and a transaction is already running is the work called
        // directly, so its begin/end nest inside that transaction; in every other case Room runs
        // it.
        if (!database2.isOpenInternal() || !database2.inTransaction()) {
            // Room's CoroutinesRoom.execute: the insert on the transaction dispatcher (an enclosing transaction's, if any).
            return CoroutinesRoom.execute(database2, true, saveDraftCallable, saveDraftStep);
        }
        return saveDraftCallable.call();
    }

    public final QuoteItemizationDraft createRequest(String str) {
        // A Sentry child span times the query, but only while a span is active; otherwise
        // childSpan stays null and each exit path skips finishing it.
        ISpan span = Sentry.getSpan();
        ISpan childSpan = span != null ? span.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.database.QuoteDraftDao") : null;
        TreeMap<Integer, RoomSQLiteQuery> queryPool = RoomSQLiteQuery.queryPool;
        // The query has one argument slot, bound to the pair id. Every exit path below releases it
        // after closing the cursor.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM quote_itemization_draft WHERE pair_id = ?", 1);
        query.bindString(1, str);
        Database2 database2 = this.__db;
        // Reading on the main thread throws here, so callers such as
        // QuoteItemizationRepository.loadDraft must call from a background thread.
        database2.assertNotMainThread();
        Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(database2, query, false);
        try {
            // Column indexes are looked up by name once, so the table's column order does not
            // matter; a missing column throws before any row is read.
            int pairIdIndex = CursorColumns.getColumnIndexOrThrow(cursor, "pair_id");
            int isExpandedIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_expanded");
            int grossNetIndex = CursorColumns.getColumnIndexOrThrow(cursor, "quote_gross_net");
            int quoteTypeIndex = CursorColumns.getColumnIndexOrThrow(cursor, "quote_type");
            int priceAmountIndex = CursorColumns.getColumnIndexOrThrow(cursor, "price_amount_in_cent_per_hour");
            int messageIndex = CursorColumns.getColumnIndexOrThrow(cursor, "message");
            int categoryDraftIndex = CursorColumns.getColumnIndexOrThrow(cursor, "category_draft");
            int freeCancellationIndex = CursorColumns.getColumnIndexOrThrow(cursor, "free_cancellation_available");
            int downPaymentNecessaryIndex = CursorColumns.getColumnIndexOrThrow(cursor, "down_payment_necessary");
            int downPaymentPriceRuleIndex = CursorColumns.getColumnIndexOrThrow(cursor, "down_payment_price_rule");
            int downPaymentPriceIndex = CursorColumns.getColumnIndexOrThrow(cursor, "down_payment_price_in_cent");
            int downPaymentPercentIndex = CursorColumns.getColumnIndexOrThrow(cursor, "down_payment_percent");
            int validUntilIndex = CursorColumns.getColumnIndexOrThrow(cursor, "quote_valid_until");
            int availableIndex = CursorColumns.getColumnIndexOrThrow(cursor, "available_for_requested_timeslot");
            int alternativeSuggestionIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_alternative_suggestion");
            int sharingAvailabilityIndex = CursorColumns.getColumnIndexOrThrow(cursor, "is_sharing_availability");
            int timeslotStartIndex = CursorColumns.getColumnIndexOrThrow(cursor, "requested_timeslot_start");
            int timeslotEndIndex = CursorColumns.getColumnIndexOrThrow(cursor, "requested_timeslot_end");
            // Only the first matching row is read; with no row, the draft is null.
            if (cursor.moveToFirst()) {
                String pairId = cursor.getString(pairIdIndex);
                // Booleans are stored as integers, and any nonzero value reads as true.
                boolean isExpanded = cursor.getInt(isExpandedIndex) != 0;
                String grossNetValue = cursor.getString(grossNetIndex);
                QuoteGrossNet grossNet;
                // The enum is stored by its exact name: "NET" gives NET, "GROSS" gives GROSS, and
                // any other text (for example "net") throws IllegalArgumentException.
                if (grossNetValue.equals("NET")) {
                    grossNet = QuoteGrossNet.NET;
                } else if (grossNetValue.equals("GROSS")) {
                    grossNet = QuoteGrossNet.GROSS;
                } else {
                    throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(grossNetValue));
                }
                String quoteTypeValue = cursor.getString(quoteTypeIndex);
                PriceMode quoteType;
                switch (quoteTypeValue) {
                    case "PRICE_BINDING_OFFER":
                        quoteType = PriceMode.PRICE_BINDING_OFFER;
                        break;
                    case "PRICE_COST_ESTIMATE":
                        quoteType = PriceMode.PRICE_COST_ESTIMATE;
                        break;
                    case "PRICE_PER_HOUR":
                        quoteType = PriceMode.PRICE_PER_HOUR;
                        break;
                    default:
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(quoteTypeValue));
                }
                // isNull is checked first because getInt would turn SQL NULL into 0; here NULL
                // stays null.
                Integer priceAmount = cursor.isNull(priceAmountIndex) ? null : Integer.valueOf(cursor.getInt(priceAmountIndex));
                String message = cursor.isNull(messageIndex) ? null : cursor.getString(messageIndex);
                String categoryDraftJson = cursor.isNull(categoryDraftIndex) ? null : cursor.getString(categoryDraftIndex);
                // category_draft holds a JSON list of CategoryDraft decoded with the app's default
                // Json. A NULL column gives null, and the nullable serializer also turns a stored
                // JSON null into null.
                List list = categoryDraftJson != null ? (List) DefaultJsonKt.defaultJson().decodeFromString(BuiltinSerializersKt.getNullable(BuiltinSerializersKt.ListSerializer(CategoryDraft.Companion.serializer())), categoryDraftJson) : null;
                boolean freeCancellation = cursor.getInt(freeCancellationIndex) != 0;
                boolean downPaymentNecessary = cursor.getInt(downPaymentNecessaryIndex) != 0;
                DownPaymentPriceRule downPaymentPriceRule;
                if (cursor.isNull(downPaymentPriceRuleIndex)) {
                    downPaymentPriceRule = null;
                } else {
                    String priceRuleValue = cursor.getString(downPaymentPriceRuleIndex);
                    // The stored name differs from the constant for flat amounts: "FLAT" gives
                    // DownPaymentPriceRule.EURO, "PERCENT" gives PERCENT, and anything else
                    // throws.
                    if (priceRuleValue.equals("FLAT")) {
                        downPaymentPriceRule = DownPaymentPriceRule.EURO;
                    } else if (priceRuleValue.equals("PERCENT")) {
                        downPaymentPriceRule = DownPaymentPriceRule.PERCENT;
                    } else {
                        throw new IllegalArgumentException("Can't convert value to enum, unknown value: ".concat(priceRuleValue));
                    }
                }
                Integer downPaymentPrice = cursor.isNull(downPaymentPriceIndex) ? null : Integer.valueOf(cursor.getInt(downPaymentPriceIndex));
                Integer downPaymentPercent = cursor.isNull(downPaymentPercentIndex) ? null : Integer.valueOf(cursor.getInt(downPaymentPercentIndex));
                // quote_valid_until is stored as text and parsed by TimestampCodec; a NULL column
                // is passed on as null.
                Instant validUntil = TimestampCodec.parseInstant(cursor.isNull(validUntilIndex) ? null : cursor.getString(validUntilIndex));
                // The draft needs a non-null validity date. Without one, the IllegalStateException
                // below is thrown and caught by the catch block, which cleans up and rethrows it.
                if (validUntil != null) {
                    // The requested time slot's start and end may stay null, unlike the validity
                    // date.
                    QuoteItemizationDraft quoteItemizationDraft = new QuoteItemizationDraft(pairId, isExpanded, grossNet, quoteType, priceAmount, message, list, freeCancellation, downPaymentNecessary, downPaymentPriceRule, downPaymentPrice, downPaymentPercent, validUntil, cursor.getInt(availableIndex) != 0, cursor.getInt(alternativeSuggestionIndex) != 0, cursor.getInt(sharingAvailabilityIndex) != 0, TimestampCodec.parseInstant(cursor.isNull(timeslotStartIndex) ? null : cursor.getString(timeslotStartIndex)), TimestampCodec.parseInstant(cursor.isNull(timeslotEndIndex) ? null : cursor.getString(timeslotEndIndex)));
                    // Cleanup on success happens in this order: close the cursor, finish the span,
                    // then release the query back to Room's pool.
                    cursor.close();
                    if (childSpan != null) {
                        childSpan.finish();
                    }
                    query.release();
                    return quoteItemizationDraft;
                }
                throw new IllegalStateException("Expected NON-NULL 'java.time.Instant', but it was NULL.");
            }
            cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
            query.release();
            return null;
        } catch (Throwable th) {
            cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
            query.release();
            throw th;
        }
    }

    /** The save's work: the draft inserted (replacing the stored one of its pair id) in one transaction. */
    static final class SaveDraftCallable implements Callable<Unit> {
        private final QuoteItemizationDao_Impl dao;
        private final QuoteItemizationDraft draft;

        SaveDraftCallable(QuoteItemizationDao_Impl dao, QuoteItemizationDraft draft) {
            this.dao = dao;
            this.draft = draft;
        }

        @Override
        public Unit call() {
            dao.__db.beginTransaction();
            try {
                dao.__insertAdapterOfQuoteItemizationDraft.insert(draft);
                dao.__db.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                dao.__db.endTransaction();
            }
        }
    }

    /** The DAO's shared statement: deletes the draft of one pair id. */
    static final class QuoteDraftStatement extends SharedSQLiteStatement {
        QuoteDraftStatement(RoomDatabase database) {
            super(database);
        }

        @Override
        protected String createQuery() {
            // One placeholder, bound with the pair id whose draft is deleted; Room's
            // SharedSQLiteStatement reuses the compiled statement across calls.
            return "DELETE FROM quote_itemization_draft WHERE pair_id = ?";
        }
    }
}
