/*
 * Loads every row of a Room query on the jobs table into a list of JobLocal objects. When a
 * Sentry-style database transaction is active, the read runs inside a child span. The Callable
 * opens the cursor and reads the column indexes once, then maps each row. It closes the cursor and
 * finishes the span in a finally block, so both happen even when mapping throws. The query is
 * released only when the callable is finalized, not after call.
 */
package unnamed;

import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JobRowsCallable implements Callable {
    /**
     * Gives access to the Room database the query runs against.
     */
    public final JobsDatabase database;
    /**
     * Supplies the SQL and bound arguments for the read; call keeps it for its whole run and never
     * releases it.
     */
    public final RoomSqlQuery query;

    public JobRowsCallable(JobsDatabase jobsDatabase, RoomSqlQuery roomSqlQuery) {
        this.database = jobsDatabase;
        this.query = roomSqlQuery;
    }

    /**
     * Releasing here ties the query's lifetime to this object, so call never releases it itself.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }

    @Override
    public final Object call() {
        // Reads the tracing transaction that is current for this call; it may be null.
        DbTransaction parentTransaction = DbTracing.currentTransaction();
        DbTransaction dbTransaction;
        // The child span gets "db.sql.room" and the DAO class name as its two labels, so the read
        // can be tied to that DAO.
        if (parentTransaction != null) {
            dbTransaction = parentTransaction.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao");
        } else {
            // With no parent there is no span, and the finally block skips finish.
            dbTransaction = null;
        }
        // The cursor has to be closed by this method; the finally block below does that.
        Cursor cursor = DatabaseUtilsKt.copyWindowedCursor(this.database.roomDatabase, query, false);
        ArrayList list;
        try {
            // Column indexes are read once before the loop, so each row reads values by position
            // and not by name.
            int enquiryIdColumn = CursorColumns.getColumnIndex(cursor, "enquiry_id");
            int quoteIdColumn = CursorColumns.getColumnIndex(cursor, "quote_id");
            int archivedColumn = CursorColumns.getColumnIndex(cursor, "archived");
            int cityColumn = CursorColumns.getColumnIndex(cursor, "city");
            int createdAtColumn = CursorColumns.getColumnIndex(cursor, "created_at");
            int distanceInKmColumn = CursorColumns.getColumnIndex(cursor, "distance_in_km");
            int expiresAtColumn = CursorColumns.getColumnIndex(cursor, "expires_at");
            int favoredColumn = CursorColumns.getColumnIndex(cursor, "favored");
            int firstNameColumn = CursorColumns.getColumnIndex(cursor, "first_name");
            int jobDetailUrlColumn = CursorColumns.getColumnIndex(cursor, "job_detail_url");
            int jobGlobalStateColumn = CursorColumns.getColumnIndex(cursor, "job_global_state");
            int jobPhaseColumn = CursorColumns.getColumnIndex(cursor, "job_phase");
            int lastNameColumn = CursorColumns.getColumnIndex(cursor, "last_name");
            int latestMessageAtColumn = CursorColumns.getColumnIndex(cursor, "latest_message_at");
            int pairOriginColumn = CursorColumns.getColumnIndex(cursor, "pair_origin");
            int pairQuotableUntilColumn = CursorColumns.getColumnIndex(cursor, "pair_quotable_until");
            int postcodeColumn = CursorColumns.getColumnIndex(cursor, "postcode");
            int preciseUpdatedAtColumn = CursorColumns.getColumnIndex(cursor, "precise_updated_at");
            int preciseUpdatedAtMillisColumn = CursorColumns.getColumnIndex(cursor, "precise_updated_at_millis");
            int productCodeColumn = CursorColumns.getColumnIndex(cursor, "product_code");
            int quoteDetailsUrlColumn = CursorColumns.getColumnIndex(cursor, "quote_details_url");
            int quoteInsightsUrlColumn = CursorColumns.getColumnIndex(cursor, "quote_insights_url");
            int readOnlyColumn = CursorColumns.getColumnIndex(cursor, "read_only");
            int salutationColumn = CursorColumns.getColumnIndex(cursor, "salutation");
            int serviceKeyColumn = CursorColumns.getColumnIndex(cursor, "service_key");
            int serviceSubtitleColumn = CursorColumns.getColumnIndex(cursor, "service_subtitle");
            int serviceTitleColumn = CursorColumns.getColumnIndex(cursor, "service_title");
            int unreadColumn = CursorColumns.getColumnIndex(cursor, "unread");
            int updatedAtColumn = CursorColumns.getColumnIndex(cursor, "updated_at");
            // Sizing the list to the row count avoids growing it while reading; an empty result
            // gives an empty list, never null.
            list = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // enquiry_id is read without a null check, like precise_updated_at,
                // precise_updated_at_millis, product_code and the four flag columns; every other
                // column goes through isNull first.
                String enquiryId = cursor.getString(enquiryIdColumn);
                // Nullable text columns give Java null when the column is SQL NULL, and not an
                // empty string.
                String quoteId = cursor.isNull(quoteIdColumn) ? null : cursor.getString(quoteIdColumn);
                // Flags are stored as integers; any non-zero value counts as true, so 2 is true
                // and 0 is false.
                boolean archived = cursor.getInt(archivedColumn) != 0;
                String city = cursor.isNull(cityColumn) ? null : cursor.getString(cityColumn);
                String createdAt = cursor.isNull(createdAtColumn) ? null : cursor.getString(createdAtColumn);
                // Boxing into Double keeps a NULL distance as null and not 0.0.
                Double distanceInKm = cursor.isNull(distanceInKmColumn) ? null
                        : Double.valueOf(cursor.getDouble(distanceInKmColumn));
                String expiresAt = cursor.isNull(expiresAtColumn) ? null : cursor.getString(expiresAtColumn);
                boolean favored = cursor.getInt(favoredColumn) != 0;
                String firstName = cursor.isNull(firstNameColumn) ? null : cursor.getString(firstNameColumn);
                String jobDetailUrl = cursor.isNull(jobDetailUrlColumn) ? null : cursor.getString(jobDetailUrlColumn);
                String jobGlobalState = cursor.isNull(jobGlobalStateColumn) ? null
                        : cursor.getString(jobGlobalStateColumn);
                String jobPhase = cursor.isNull(jobPhaseColumn) ? null : cursor.getString(jobPhaseColumn);
                String lastName;
                if (cursor.isNull(lastNameColumn)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(lastNameColumn);
                }
                String latestMessageAt = cursor.isNull(latestMessageAtColumn) ? null
                        : cursor.getString(latestMessageAtColumn);
                String pairOrigin = cursor.isNull(pairOriginColumn) ? null : cursor.getString(pairOriginColumn);
                String pairQuotableUntil = cursor.isNull(pairQuotableUntilColumn) ? null
                        : cursor.getString(pairQuotableUntilColumn);
                String postcode = cursor.isNull(postcodeColumn) ? null : cursor.getString(postcodeColumn);
                String preciseUpdatedAt = cursor.getString(preciseUpdatedAtColumn);
                // precise_updated_at_millis is read as a primitive long, so it cannot be null in
                // the result.
                long preciseUpdatedAtMillis = cursor.getLong(preciseUpdatedAtMillisColumn);
                String productCode = cursor.getString(productCodeColumn);
                String quoteDetailsUrl;
                if (cursor.isNull(quoteDetailsUrlColumn)) {
                    quoteDetailsUrl = null;
                } else {
                    quoteDetailsUrl = cursor.getString(quoteDetailsUrlColumn);
                }
                String quoteInsightsUrl;
                if (cursor.isNull(quoteInsightsUrlColumn)) {
                    quoteInsightsUrl = null;
                } else {
                    quoteInsightsUrl = cursor.getString(quoteInsightsUrlColumn);
                }
                boolean readOnly;
                // read_only follows the same rule as the other flags, with only 0 read as false.
                if (cursor.getInt(readOnlyColumn) != 0) {
                    readOnly = true;
                } else {
                    readOnly = false;
                }
                String salutation;
                if (cursor.isNull(salutationColumn)) {
                    salutation = null;
                } else {
                    salutation = cursor.getString(salutationColumn);
                }
                String serviceKey;
                if (cursor.isNull(serviceKeyColumn)) {
                    serviceKey = null;
                } else {
                    serviceKey = cursor.getString(serviceKeyColumn);
                }
                String serviceSubtitle;
                if (cursor.isNull(serviceSubtitleColumn)) {
                    serviceSubtitle = null;
                } else {
                    serviceSubtitle = cursor.getString(serviceSubtitleColumn);
                }
                String serviceTitle;
                if (cursor.isNull(serviceTitleColumn)) {
                    serviceTitle = null;
                } else {
                    serviceTitle = cursor.getString(serviceTitleColumn);
                }
                boolean unread;
                if (cursor.getInt(unreadColumn) != 0) {
                    unread = true;
                } else {
                    unread = false;
                }
                String updatedAt;
                if (cursor.isNull(updatedAtColumn)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getString(updatedAtColumn);
                }
                // The arguments must stay in the order the JobLocal constructor declares; several
                // neighbours share a type, so a swap would still compile but mix up fields.
                list.add(new JobLocal(enquiryId, quoteId, archived, city, createdAt, distanceInKm, expiresAt, favored,
                        firstName, jobDetailUrl, jobGlobalState, jobPhase, lastName, latestMessageAt, pairOrigin,
                        pairQuotableUntil, postcode, preciseUpdatedAt, preciseUpdatedAtMillis, productCode,
                        quoteDetailsUrl, quoteInsightsUrl, readOnly, salutation, serviceKey, serviceSubtitle,
                        serviceTitle, unread, updatedAt));
            }
        } finally {
            // Closing the cursor here frees it even when a row throws while being mapped.
            cursor.close();
            // The span is finished only if one was started, and after the cursor is closed, so the
            // span covers the whole read.
            if (dbTransaction != null) {
                dbTransaction.finish();
            }
        }
        // The list holds one JobLocal per row, in the cursor's order.
        return list;
    }
}
