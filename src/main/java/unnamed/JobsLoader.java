/*
 * Runs one prepared Room query against the portal database and turns every result row into a
 * JobEntity, returning them as an ArrayList. As a Callable it does the work on whatever thread
 * invokes call. The read is wrapped in a child tracing span when a parent span is active. Column
 * indexes are resolved once by name before the row loop, each row is read field by field with null
 * checks for optional columns, and the finally block closes the cursor, ends the span and releases
 * the statement whether reading succeeds or throws.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import android.database.Cursor;

import de.talrato.profis.partner.plugin.portal.shared.database.PortalDatabase_Impl;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JobsLoader implements Callable {
    /**
     * dao supplies the database through its __database field; statement is the query that call
     * runs and then releases.
     */
    public final JobsDao_Impl dao;
    public final RoomStatement statement;

    public JobsLoader(JobsDao_Impl dao, RoomStatement statement) {
        this.dao = dao;
        this.statement = statement;
    }

    @Override
    public final Object call() {
        // A child span is made only when a parent span is active; with none, span stays null and
        // the finish step in the finally block is skipped.
        TraceSpan parentSpan = Tracing.getSpan();
        TraceSpan span;
        if (parentSpan != null) {
            // The child span is tagged with the operation db.sql.room and the jobs DAO's class
            // name.
            span = parentSpan.startChild("db.sql.room",
                    "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao");
        } else {
            span = null;
        }
        // The database is taken from the dao at each call, not stored in this loader.
        PortalDatabase_Impl database = this.dao.__database;
        RoomStatement statement = this.statement;
        // The query runs before the try block, so the cleanup below covers only failures that
        // happen once a cursor exists.
        Cursor cursor = DbUtil.query(database, statement, false);
        ArrayList arrayList;
        try {
            // Indexes are looked up by column name once, not per row, so the loop does not depend
            // on column order; a missing column throws IllegalArgumentException here, before any
            // row is read, and the finally block still runs.
            int enquiryIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "enquiry_id");
            int quoteIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_id");
            int archivedIndex = CursorUtil.getColumnIndexOrThrow(cursor, "archived");
            int cityIndex = CursorUtil.getColumnIndexOrThrow(cursor, "city");
            int createdAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "created_at");
            int distanceInKmIndex = CursorUtil.getColumnIndexOrThrow(cursor, "distance_in_km");
            int expiresAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "expires_at");
            int favoredIndex = CursorUtil.getColumnIndexOrThrow(cursor, "favored");
            int firstNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "first_name");
            int jobDetailUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_detail_url");
            int jobGlobalStateIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_global_state");
            int jobPhaseIndex = CursorUtil.getColumnIndexOrThrow(cursor, "job_phase");
            int lastNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "last_name");
            int latestMessageAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "latest_message_at");
            int pairOriginIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pair_origin");
            int pairQuotableUntilIndex = CursorUtil.getColumnIndexOrThrow(cursor, "pair_quotable_until");
            int postcodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "postcode");
            int preciseUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precise_updated_at");
            int preciseUpdatedAtMillisIndex = CursorUtil.getColumnIndexOrThrow(cursor, "precise_updated_at_millis");
            int productCodeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "product_code");
            int quoteDetailsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_details_url");
            int quoteInsightsUrlIndex = CursorUtil.getColumnIndexOrThrow(cursor, "quote_insights_url");
            int readOnlyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "read_only");
            int salutationIndex = CursorUtil.getColumnIndexOrThrow(cursor, "salutation");
            int serviceKeyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_key");
            int serviceSubtitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_subtitle");
            int serviceTitleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "service_title");
            int unreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "unread");
            int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updated_at");
            // The row count presizes the list so it never has to grow; with zero rows the loop
            // never runs and an empty list is returned.
            arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // enquiry_id is read without an isNull check, so it is treated as a required
                // column; the optional text columns and the distance column below map SQL NULL to
                // Java null.
                String enquiryId = cursor.getString(enquiryIdIndex);
                String quoteId;
                if (cursor.isNull(quoteIdIndex)) {
                    quoteId = null;
                } else {
                    quoteId = cursor.getString(quoteIdIndex);
                }
                boolean archived;
                // Booleans are stored as integers: any nonzero value is true, so 1 and 2 both read
                // as true and only 0 reads as false.
                if (cursor.getInt(archivedIndex) != 0) {
                    archived = true;
                } else {
                    archived = false;
                }
                String city;
                if (cursor.isNull(cityIndex)) {
                    city = null;
                } else {
                    city = cursor.getString(cityIndex);
                }
                String createdAt;
                if (cursor.isNull(createdAtIndex)) {
                    createdAt = null;
                } else {
                    createdAt = cursor.getString(createdAtIndex);
                }
                Double distanceInKm;
                if (cursor.isNull(distanceInKmIndex)) {
                    distanceInKm = null;
                } else {
                    // distance_in_km is boxed into a Double so a missing distance stays null
                    // instead of turning into 0.0.
                    distanceInKm = Double.valueOf(cursor.getDouble(distanceInKmIndex));
                }
                String expiresAt;
                if (cursor.isNull(expiresAtIndex)) {
                    expiresAt = null;
                } else {
                    expiresAt = cursor.getString(expiresAtIndex);
                }
                boolean favored;
                if (cursor.getInt(favoredIndex) != 0) {
                    favored = true;
                } else {
                    favored = false;
                }
                String firstName;
                if (cursor.isNull(firstNameIndex)) {
                    firstName = null;
                } else {
                    firstName = cursor.getString(firstNameIndex);
                }
                String jobDetailUrl;
                if (cursor.isNull(jobDetailUrlIndex)) {
                    jobDetailUrl = null;
                } else {
                    jobDetailUrl = cursor.getString(jobDetailUrlIndex);
                }
                String jobGlobalState;
                if (cursor.isNull(jobGlobalStateIndex)) {
                    jobGlobalState = null;
                } else {
                    jobGlobalState = cursor.getString(jobGlobalStateIndex);
                }
                String jobPhase;
                if (cursor.isNull(jobPhaseIndex)) {
                    jobPhase = null;
                } else {
                    jobPhase = cursor.getString(jobPhaseIndex);
                }
                String lastName;
                if (cursor.isNull(lastNameIndex)) {
                    lastName = null;
                } else {
                    lastName = cursor.getString(lastNameIndex);
                }
                String latestMessageAt;
                if (cursor.isNull(latestMessageAtIndex)) {
                    latestMessageAt = null;
                } else {
                    latestMessageAt = cursor.getString(latestMessageAtIndex);
                }
                String pairOrigin;
                if (cursor.isNull(pairOriginIndex)) {
                    pairOrigin = null;
                } else {
                    pairOrigin = cursor.getString(pairOriginIndex);
                }
                String pairQuotableUntil;
                if (cursor.isNull(pairQuotableUntilIndex)) {
                    pairQuotableUntil = null;
                } else {
                    pairQuotableUntil = cursor.getString(pairQuotableUntilIndex);
                }
                String postcode;
                if (cursor.isNull(postcodeIndex)) {
                    postcode = null;
                } else {
                    postcode = cursor.getString(postcodeIndex);
                }
                // precise_updated_at, precise_updated_at_millis and product_code are likewise read
                // without null checks, marking them as required.
                String preciseUpdatedAt = cursor.getString(preciseUpdatedAtIndex);
                // The millisecond value is read as a long, so a value like 3000000000, which
                // exceeds int range, stays intact.
                long preciseUpdatedAtMillis = cursor.getLong(preciseUpdatedAtMillisIndex);
                String productCode = cursor.getString(productCodeIndex);
                String quoteDetailsUrl;
                if (cursor.isNull(quoteDetailsUrlIndex)) {
                    quoteDetailsUrl = null;
                } else {
                    quoteDetailsUrl = cursor.getString(quoteDetailsUrlIndex);
                }
                String quoteInsightsUrl;
                if (cursor.isNull(quoteInsightsUrlIndex)) {
                    quoteInsightsUrl = null;
                } else {
                    quoteInsightsUrl = cursor.getString(quoteInsightsUrlIndex);
                }
                boolean readOnly;
                if (cursor.getInt(readOnlyIndex) != 0) {
                    readOnly = true;
                } else {
                    readOnly = false;
                }
                String salutation;
                if (cursor.isNull(salutationIndex)) {
                    salutation = null;
                } else {
                    salutation = cursor.getString(salutationIndex);
                }
                String serviceKey;
                if (cursor.isNull(serviceKeyIndex)) {
                    serviceKey = null;
                } else {
                    serviceKey = cursor.getString(serviceKeyIndex);
                }
                String serviceSubtitle;
                if (cursor.isNull(serviceSubtitleIndex)) {
                    serviceSubtitle = null;
                } else {
                    serviceSubtitle = cursor.getString(serviceSubtitleIndex);
                }
                String serviceTitle;
                if (cursor.isNull(serviceTitleIndex)) {
                    serviceTitle = null;
                } else {
                    serviceTitle = cursor.getString(serviceTitleIndex);
                }
                boolean unread;
                if (cursor.getInt(unreadIndex) != 0) {
                    unread = true;
                } else {
                    unread = false;
                }
                String updatedAt;
                if (cursor.isNull(updatedAtIndex)) {
                    updatedAt = null;
                } else {
                    updatedAt = cursor.getString(updatedAtIndex);
                }
                // All 29 columns looked up above feed the 29 arguments here strictly by position
                // and in the same order; swapping two neighbours of the same type, such as two
                // Strings, would compile but mix up the fields.
                arrayList.add(new JobEntity(enquiryId, quoteId, archived, city, createdAt, distanceInKm, expiresAt,
                        favored, firstName, jobDetailUrl, jobGlobalState, jobPhase, lastName, latestMessageAt,
                        pairOrigin, pairQuotableUntil, postcode, preciseUpdatedAt, preciseUpdatedAtMillis,
                        productCode, quoteDetailsUrl, quoteInsightsUrl, readOnly, salutation, serviceKey,
                        serviceSubtitle, serviceTitle, unread, updatedAt));
            }
        } finally {
            // Cleanup runs on success and on any exception from index lookup or row reading: the
            // cursor is closed first, then the span is finished if one was started, and last the
            // statement is released.
            cursor.close();
            if (span != null) {
                span.finish();
            }
            statement.release();
        }
        // The list holds one entity per row, in the order the cursor returned them.
        return arrayList;
    }
}
