/*
 * Runs one Room query for the prime dashboard and turns its first row into a
 * PrimeDashboardLocalData, or returns null when there is no row. When a Sentry span is active, the
 * work runs inside a child span. The finally block closes the cursor and then finishes that span,
 * so both happen even if reading a column throws. call leaves the query object intact; finalize
 * releases it.
 */
package unnamed;

import android.database.Cursor;

import java.util.concurrent.Callable;

public final class PrimeDashboardQueryCallable implements Callable<PrimeDashboardLocalData> {
    public final PrimeDashboardDaoImpl dao;
    public final RoomSqlQuery query;

    public PrimeDashboardQueryCallable(PrimeDashboardDaoImpl dao, RoomSqlQuery query) {
        this.dao = dao;
        this.query = query;
    }

    @Override
    public PrimeDashboardLocalData call() {
        PrimeDashboardLocalData result;
        DbTransaction span;
        // When getSpan returns null, no child span is created and the finally block skips finish.
        DbTransaction hub = SentryHub.getSpan();
        if (hub != null) {
            // Child span labelled db.sql.room, with the DAO's qualified name as its description.
            span = hub.startChild("db.sql.room", "de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.prime.PrimeDashboardDao");
        } else {
            span = null;
        }
        // The returned cursor is closed in the finally block below on every path.
        Cursor query = DatabaseUtilsKt.copyWindowedCursor(this.dao.getDb(), this.query, false);
        try {
            // All 24 column indexes are looked up by name once, before the cursor moves, and
            // reused when reading the row.
            int userIdIndex = CursorColumns.columnIndex(query, "user_id");
            int durationInDaysIndex = CursorColumns.columnIndex(query, "statistics_local_duration_in_days");
            int pairCountIndex = CursorColumns.columnIndex(query, "statistics_local_pair_count");
            int quoteCountIndex = CursorColumns.columnIndex(query, "statistics_local_quote_count");
            int confirmedContactCountIndex = CursorColumns.columnIndex(query, "statistics_local_confirmed_contact_count");
            int wonOrderCountIndex = CursorColumns.columnIndex(query, "statistics_local_won_order_count");
            int activityDescriptionIndex = CursorColumns.columnIndex(query, "activity_discount_description");
            int activityDiscountIndex = CursorColumns.columnIndex(query, "activity_discount_discount_in_percent");
            int activityMaxDiscountIndex = CursorColumns.columnIndex(query, "activity_discount_max_discount_in_percent");
            int qualityDescriptionIndex = CursorColumns.columnIndex(query, "quality_discount_description");
            int qualityDiscountIndex = CursorColumns.columnIndex(query, "quality_discount_discount_in_percent");
            int qualityMaxDiscountIndex = CursorColumns.columnIndex(query, "quality_discount_max_discount_in_percent");
            int openFeesIndex = CursorColumns.columnIndex(query, "open_fees_fees");
            int nextPaymentMonthIndex = CursorColumns.columnIndex(query, "open_fees_next_payment_month");
            int ratingLabelIndex = CursorColumns.columnIndex(query, "profile_rating_label");
            int ratingTextIndex = CursorColumns.columnIndex(query, "profile_rating_rating_text");
            int ratingColorIndex = CursorColumns.columnIndex(query, "profile_rating_color");
            int ratingDescriptionIndex = CursorColumns.columnIndex(query, "profile_rating_description");
            int confirmedContactUrlIndex = CursorColumns.columnIndex(query, "confirmed_contact_url");
            int confirmedContactStatisticsUrlIndex = CursorColumns.columnIndex(query, "confirmed_contact_statistics_url");
            int qualityFactorUrlIndex = CursorColumns.columnIndex(query, "quality_factor_url");
            int qualityDiscountUrlIndex = CursorColumns.columnIndex(query, "quality_discount_url");
            int feeCenterUrlIndex = CursorColumns.columnIndex(query, "fee_center_url");
            int primeFaqUrlIndex = CursorColumns.columnIndex(query, "prime_faq_url");
            // Only the first row is read; any further rows are ignored, and an empty result yields
            // null.
            if (query.moveToFirst()) {
                String userId = query.getString(userIdIndex);
                // getInt cannot return null, so isNull is checked first to keep a missing value as
                // null instead of a number.
                Integer durationInDays = query.isNull(durationInDaysIndex) ? null : Integer.valueOf(query.getInt(durationInDaysIndex));
                Integer pairCount = query.isNull(pairCountIndex) ? null : Integer.valueOf(query.getInt(pairCountIndex));
                Integer quoteCount = query.isNull(quoteCountIndex) ? null : Integer.valueOf(query.getInt(quoteCountIndex));
                Integer confirmedContactCount = query.isNull(confirmedContactCountIndex) ? null : Integer.valueOf(query.getInt(confirmedContactCountIndex));
                Integer wonOrderCount = query.isNull(wonOrderCountIndex) ? null : Integer.valueOf(query.getInt(wonOrderCountIndex));
                String activityDescription = query.isNull(activityDescriptionIndex) ? null : query.getString(activityDescriptionIndex);
                // Discount percentages are read as Float and stay null when the column is NULL.
                Float activityDiscount = query.isNull(activityDiscountIndex) ? null : Float.valueOf(query.getFloat(activityDiscountIndex));
                Float activityMaxDiscount = query.isNull(activityMaxDiscountIndex) ? null : Float.valueOf(query.getFloat(activityMaxDiscountIndex));
                String qualityDescription = query.isNull(qualityDescriptionIndex) ? null : query.getString(qualityDescriptionIndex);
                Float qualityDiscount = query.isNull(qualityDiscountIndex) ? null : Float.valueOf(query.getFloat(qualityDiscountIndex));
                Float qualityMaxDiscount = query.isNull(qualityMaxDiscountIndex) ? null : Float.valueOf(query.getFloat(qualityMaxDiscountIndex));
                Integer openFees = query.isNull(openFeesIndex) ? null : Integer.valueOf(query.getInt(openFeesIndex));
                String nextPaymentMonth = query.isNull(nextPaymentMonthIndex) ? null : query.getString(nextPaymentMonthIndex);
                String ratingLabel = query.isNull(ratingLabelIndex) ? null : query.getString(ratingLabelIndex);
                String ratingText = query.isNull(ratingTextIndex) ? null : query.getString(ratingTextIndex);
                // Read as a 64-bit Long, so color values above Integer.MAX_VALUE keep their full
                // value.
                Long ratingColor = query.isNull(ratingColorIndex) ? null : Long.valueOf(query.getLong(ratingColorIndex));
                String ratingDescription = query.isNull(ratingDescriptionIndex) ? null : query.getString(ratingDescriptionIndex);
                // The six URL columns are read with getString and, unlike the nullable fields
                // above, without an isNull check.
                String confirmedContactUrl = query.getString(confirmedContactUrlIndex);
                String confirmedContactStatisticsUrl = query.getString(confirmedContactStatisticsUrlIndex);
                String qualityFactorUrl = query.getString(qualityFactorUrlIndex);
                String qualityDiscountUrl = query.getString(qualityDiscountUrlIndex);
                String feeCenterUrl = query.getString(feeCenterUrlIndex);
                String primeFaqUrl = query.getString(primeFaqUrlIndex);
                // Arguments follow the column order above, 24 values in all, matching the 24
                // indexes.
                result = new PrimeDashboardLocalData(userId, durationInDays, pairCount, quoteCount, confirmedContactCount, wonOrderCount, activityDescription, activityDiscount, activityMaxDiscount, qualityDescription, qualityDiscount, qualityMaxDiscount, openFees, nextPaymentMonth, ratingLabel, ratingText, ratingColor, ratingDescription, confirmedContactUrl, confirmedContactStatisticsUrl, qualityFactorUrl, qualityDiscountUrl, feeCenterUrl, primeFaqUrl);
            } else {
                result = null;
            }
            return result;
        } finally {
            // The cursor closes before the span finishes, so the span's duration includes closing
            // it.
            query.close();
            if (span != null) {
                span.finish();
            }
        }
    }

    /**
     * Runs only when the callable is garbage-collected, so the query stays usable across repeated
     * call invocations until then.
     */
    public final void finalize() {
        this.query.release();
    }
}
