/*
 * Binds each JobLocal's 29 fields to the statement's placeholders at 1-based positions in column
 * order, with booleans stored as 1 or 0 and nullable values as NULL.
 */
package unnamed

import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement

/**
 * Writes JobLocal rows into job_item (JobsDatabase.insertLessons), replacing the row of the same
 * enquiry id; columns in JobLocal's constructor order, as JobRowsCallable reads them.
 */
class JobItemInsertAdapter(database: RoomDatabase) : EntityInserter<JobLocal>(database) {
    /**
     * Bind index n fills the n-th listed column, so a column added here needs its bind in
     * writeEntity at the same position.
     */
    override fun getSql(): String =
        "INSERT OR REPLACE INTO `job_item` (`enquiry_id`,`quote_id`,`archived`,`city`,`created_at`,`distance_in_km`,`expires_at`,`favored`,`first_name`,`job_detail_url`,`job_global_state`,`job_phase`,`last_name`,`latest_message_at`,`pair_origin`,`pair_quotable_until`,`postcode`,`precise_updated_at`,`precise_updated_at_millis`,`product_code`,`quote_details_url`,`quote_insights_url`,`read_only`,`salutation`,`service_key`,`service_subtitle`,`service_title`,`unread`,`updated_at`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun writeEntity(statement: SupportSQLiteStatement, entity: JobLocal) {
        // Nullable strings become SQL NULL here, because bindString takes only a non-null value.
        fun text(index: Int, value: String?) = if (value == null) statement.bindNull(index) else statement.bindString(index, value)
        // The enquiry id is never null, so it is bound directly as the row's key.
        statement.bindString(1, entity.enquiryId)
        text(2, entity.quoteId)
        // Booleans are stored as integers: true as 1, false as 0.
        statement.bindLong(3, if (entity.archived) 1L else 0L)
        text(4, entity.city)
        text(5, entity.createdAt)
        val distance = entity.distanceInKm
        // A missing distance is stored as NULL; otherwise it is bound as a double.
        if (distance == null) statement.bindNull(6) else statement.bindDouble(6, distance)
        text(7, entity.expiresAt)
        statement.bindLong(8, if (entity.favored) 1L else 0L)
        text(9, entity.firstName)
        text(10, entity.jobDetailUrl)
        text(11, entity.jobGlobalState)
        text(12, entity.jobPhase)
        text(13, entity.lastName)
        text(14, entity.latestMessageAt)
        text(15, entity.pairOrigin)
        text(16, entity.pairQuotableUntil)
        text(17, entity.postcode)
        // The precise timestamps and product code are non-null and bound directly. The millis
        // column is the one the job queries sort by.
        statement.bindString(18, entity.preciseUpdatedAt)
        statement.bindLong(19, entity.preciseUpdatedAtMillis)
        statement.bindString(20, entity.productCode)
        text(21, entity.quoteDetailsUrl)
        text(22, entity.quoteInsightsUrl)
        statement.bindLong(23, if (entity.readOnly) 1L else 0L)
        text(24, entity.salutation)
        text(25, entity.serviceKey)
        text(26, entity.serviceSubtitle)
        text(27, entity.serviceTitle)
        statement.bindLong(28, if (entity.unread) 1L else 0L)
        text(29, entity.updatedAt)
    }
}
