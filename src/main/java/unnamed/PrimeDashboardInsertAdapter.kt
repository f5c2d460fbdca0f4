/*
 * Writes one prime dashboard row to the `prime_dashboard` table for PrimeDashboardDaoImpl's
 * upsert. The insert adapter and the update adapter share one binder, which fills the 24 column
 * placeholders in the same order as both SQL statements list the columns. The update adds a 25th
 * placeholder that selects the row by user id. PrimeDashboardUpsertCallable runs the DAO's upsert
 * adapter inside one database transaction.
 */
package unnamed

import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import java.util.concurrent.Callable

/** Inserts a prime dashboard row: the insert half of PrimeDashboardDaoImpl's upsert. */
class PrimeDashboardInsertAdapter(database: RoomDatabase) : EntityInsertionAdapter<PrimeDashboardLocalData>(database) {
    /**
     * Columns are listed in the same order as the values in bindPrimeDashboard, and placeholder n
     * takes the nth value, so a column added here needs its value at the same place in that list.
     */
    override fun createQuery(): String =
        "INSERT INTO `prime_dashboard` (`user_id`,`statistics_local_duration_in_days`,`statistics_local_pair_count`," +
            "`statistics_local_quote_count`,`statistics_local_confirmed_contact_count`,`statistics_local_won_order_count`," +
            "`activity_discount_description`,`activity_discount_discount_in_percent`,`activity_discount_max_discount_in_percent`," +
            "`quality_discount_description`,`quality_discount_discount_in_percent`,`quality_discount_max_discount_in_percent`," +
            "`open_fees_fees`,`open_fees_next_payment_month`,`profile_rating_label`,`profile_rating_rating_text`," +
            "`profile_rating_color`,`profile_rating_description`,`confirmed_contact_url`,`confirmed_contact_statistics_url`," +
            "`quality_factor_url`,`quality_discount_url`,`fee_center_url`,`prime_faq_url`) " +
            "VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)"

    override fun bind(statement: SupportSQLiteStatement, entity: PrimeDashboardLocalData) =
        bindPrimeDashboard(statement, entity)
}

/** The upsert's insertion adapter, under the name PrimeDashboardDaoImpl hands to its UpsertionAdapter. */
typealias PrimeDashboardDeleteAdapter = PrimeDashboardInsertAdapter

/** Updates the row of the entity's user: the update half of PrimeDashboardDaoImpl's upsert. */
class PrimeDashboardUpdateAdapter(database: RoomDatabase) : EntityDeletionOrUpdateAdapter<PrimeDashboardLocalData>(database) {
    /**
     * The 24 SET placeholders are the same columns in the same order as the insert, so the shared
     * binder fills them; the WHERE placeholder is the 25th.
     */
    override fun createQuery(): String =
        "UPDATE `prime_dashboard` SET `user_id` = ?,`statistics_local_duration_in_days` = ?,`statistics_local_pair_count` = ?," +
            "`statistics_local_quote_count` = ?,`statistics_local_confirmed_contact_count` = ?,`statistics_local_won_order_count` = ?," +
            "`activity_discount_description` = ?,`activity_discount_discount_in_percent` = ?," +
            "`activity_discount_max_discount_in_percent` = ?,`quality_discount_description` = ?," +
            "`quality_discount_discount_in_percent` = ?,`quality_discount_max_discount_in_percent` = ?,`open_fees_fees` = ?," +
            "`open_fees_next_payment_month` = ?,`profile_rating_label` = ?,`profile_rating_rating_text` = ?," +
            "`profile_rating_color` = ?,`profile_rating_description` = ?,`confirmed_contact_url` = ?," +
            "`confirmed_contact_statistics_url` = ?,`quality_factor_url` = ?,`quality_discount_url` = ?,`fee_center_url` = ?," +
            "`prime_faq_url` = ? WHERE `user_id` = ?"

    override fun bind(statement: SupportSQLiteStatement, entity: PrimeDashboardLocalData) {
        bindPrimeDashboard(statement, entity)
        // Index 25 is the WHERE placeholder, so an entity whose userId is "u1" changes only the
        // row whose user_id is "u1".
        statement.bindString(25, entity.userId)
    }
}

/** Upserts one prime dashboard row in a transaction (PrimeDashboardDaoImpl.fetch). */
class PrimeDashboardUpsertCallable(
    private val dao: PrimeDashboardDaoImpl,
    private val data: PrimeDashboardLocalData,
) : Callable<Unit> {
    override fun call() {
        // The upsert and the success mark share one transaction, so a throw from the upsert skips
        // setTransactionSuccessful and endTransaction does not commit the row.
        dao.db.beginTransaction()
        try {
            dao.__upsertAdapterOfPrimeDashboardLocalData.upsert(data)
            dao.db.setTransactionSuccessful()
        } finally {
            // In finally, so the transaction is ended on success and on failure alike.
            dao.db.endTransaction()
        }
    }
}

/** Binds the 24 columns in the table's order (indices 1..24). */
private fun bindPrimeDashboard(statement: SupportSQLiteStatement, entity: PrimeDashboardLocalData) {
    // Element i is bound to placeholder i + 1; for example userId, at position 0, goes to
    // `user_id`, the first column of both statements.
    val values = listOf<Any?>(
        entity.userId, entity.statisticsLocalDurationInDays, entity.statisticsLocalPairCount,
        entity.statisticsLocalQuoteCount, entity.statisticsLocalConfirmedContactCount, entity.statisticsLocalWonOrderCount,
        entity.activityDiscountDescription, entity.activityDiscountDiscountInPercent, entity.activityDiscountMaxDiscountInPercent,
        entity.qualityDiscountDescription, entity.qualityDiscountDiscountInPercent, entity.qualityDiscountMaxDiscountInPercent,
        entity.openFeesFees, entity.openFeesNextPaymentMonth, entity.profileRatingLabel, entity.profileRatingRatingText,
        entity.profileRatingColor, entity.profileRatingDescription, entity.confirmedContactUrl,
        entity.confirmedContactStatisticsUrl, entity.qualityFactorUrl, entity.qualityDiscountUrl, entity.feeCenterUrl,
        entity.primeFaqUrl,
    )
    // SQLite placeholders count from 1, hence i + 1. Floats are widened to double and Ints to
    // long, the only numeric binds the statement offers.
    values.forEachIndexed { i, value ->
        when (value) {
            // A null field is stored as SQL NULL, not skipped, so an update also clears a column
            // the new entity lacks.
            null -> statement.bindNull(i + 1)
            is String -> statement.bindString(i + 1, value)
            is Float -> statement.bindDouble(i + 1, value.toDouble())
            is Int -> statement.bindLong(i + 1, value.toLong())
            is Long -> statement.bindLong(i + 1, value)
        }
    }
}
