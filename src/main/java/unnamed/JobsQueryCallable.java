/*
 * Runs a Room query on the jobs database and maps every result row into a JobLocal, returning them
 * as a list. When a Sentry span is active, the work is timed as a child span, which is finished
 * together with closing the cursor. The query object is kept across calls and released only when
 * this callable is garbage-collected.
 */
package unnamed;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import io.sentry.ISpan;
import androidx.room.RoomSQLiteQuery;
import io.sentry.Sentry;
import android.database.Cursor;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class JobsQueryCallable implements Callable {
    public final JobsDatabase jobsDatabase;
    public final RoomSQLiteQuery query;

    public JobsQueryCallable(JobsDatabase jobDatabase, RoomSQLiteQuery roomQuery) {
        this.jobsDatabase = jobDatabase;
        this.query = roomQuery;
    }

    @Override
    public final Object call() {
        // With no active parent span, childSpan stays null, and the finally block then skips
        // finishing it.
        ISpan parentSpan = Sentry.getSpan();
        ISpan childSpan = null;
        if (parentSpan != null) {
            childSpan = parentSpan.startChild("db.sql.room", "de.talrato.profis.partner.plugin.portal.feature.jobs.datasources.database.JobsDao");
        }
        // The cursor is opened before the try, so if opening throws, there is no cursor to close.
        // A child span started above is then also not finished.
        Cursor cursor = DBUtil.query(this.jobsDatabase.db, this.query, false);
        try {
            // Each column is looked up once by name before the loop. A column missing from the
            // result makes getColumnIndexOrThrow throw, and the finally block still closes the
            // cursor.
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
            // Presized to the row count so the list does not have to grow while rows are added.
            ArrayList arrayList = new ArrayList(cursor.getCount());
            while (cursor.moveToNext()) {
                // enquiry_id is read with no null check, unlike quote_id just below, which yields
                // null for a SQL NULL.
                String enquiryId = cursor.getString(enquiryIdIndex);
                String quoteId = null;
                if (!cursor.isNull(quoteIdIndex)) {
                    quoteId = cursor.getString(quoteIdIndex);
                }
                // The argument order must match JobLocal's constructor. Integer flags become
                // booleans through != 0, so a stored 2 gives true and 0 gives false. Most text and
                // the distance column yield null for SQL NULL, but precise_updated_at,
                // precise_updated_at_millis and product_code are read directly with no null check.
                arrayList.add(new JobLocal(enquiryId, quoteId, cursor.getInt(archivedIndex) != 0, cursor.isNull(cityIndex) ? null : cursor.getString(cityIndex), cursor.isNull(createdAtIndex) ? null : cursor.getString(createdAtIndex), cursor.isNull(distanceInKmIndex) ? null : Double.valueOf(cursor.getDouble(distanceInKmIndex)), cursor.isNull(expiresAtIndex) ? null : cursor.getString(expiresAtIndex), cursor.getInt(favoredIndex) != 0, cursor.isNull(firstNameIndex) ? null : cursor.getString(firstNameIndex), cursor.isNull(jobDetailUrlIndex) ? null : cursor.getString(jobDetailUrlIndex), cursor.isNull(jobGlobalStateIndex) ? null : cursor.getString(jobGlobalStateIndex), cursor.isNull(jobPhaseIndex) ? null : cursor.getString(jobPhaseIndex), cursor.isNull(lastNameIndex) ? null : cursor.getString(lastNameIndex), cursor.isNull(latestMessageAtIndex) ? null : cursor.getString(latestMessageAtIndex), cursor.isNull(pairOriginIndex) ? null : cursor.getString(pairOriginIndex), cursor.isNull(pairQuotableUntilIndex) ? null : cursor.getString(pairQuotableUntilIndex), cursor.isNull(postcodeIndex) ? null : cursor.getString(postcodeIndex), cursor.getString(preciseUpdatedAtIndex), cursor.getLong(preciseUpdatedAtMillisIndex), cursor.getString(productCodeIndex), cursor.isNull(quoteDetailsUrlIndex) ? null : cursor.getString(quoteDetailsUrlIndex), cursor.isNull(quoteInsightsUrlIndex) ? null : cursor.getString(quoteInsightsUrlIndex), cursor.getInt(readOnlyIndex) != 0, cursor.isNull(salutationIndex) ? null : cursor.getString(salutationIndex), cursor.isNull(serviceKeyIndex) ? null : cursor.getString(serviceKeyIndex), cursor.isNull(serviceSubtitleIndex) ? null : cursor.getString(serviceSubtitleIndex), cursor.isNull(serviceTitleIndex) ? null : cursor.getString(serviceTitleIndex), cursor.getInt(unreadIndex) != 0, cursor.isNull(updatedAtIndex) ? null : cursor.getString(updatedAtIndex)));
            }
            return arrayList;
        } finally {
            // Runs on success and on any exception, so the cursor is always closed here, and a
            // started span is always finished, whether mapping succeeds or fails.
            cursor.close();
            if (childSpan != null) {
                childSpan.finish();
            }
        }
    }

    /**
     * The query is not released in call, so call can run more than once with the same query.
     * Releasing it here ties its lifetime to this object.
     */
    @Override
    public final void finalize() {
        this.query.release();
    }
}
