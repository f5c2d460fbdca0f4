/*
 * Implements the craftsmen Room database: it creates, drops, clears and validates a fixed set of
 * local tables, and hands out one lazily built DAO instance per accessor. When the database opens,
 * Room drives the RoomOpenDelegate callback from createOpenHelper. On a fresh file the callback
 * creates the tables; on a destructive reset it drops them and notifies the registered callbacks;
 * on every open it compares each table with its expected TableInfo before use.
 * createInvalidationTracker names the same tables so that writes reach observers, and
 * clearAllTables empties them in one transaction. The DAO accessors use this instance as their
 * shared lock and keep each DAO in a volatile field.
 */
package de.talrato.profis.partner.plugin.craftsmen.common.datasource.database

import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration

import java.util.Collections

import unnamed.ArchivedInboxDao
import unnamed.ArchivedInboxDao_Impl
import unnamed.BadgeConfigDao
import unnamed.BadgeConfigDao_Impl
import unnamed.BottomNavigationStateDao as BottomNavigationDao
import unnamed.BottomNavigationDao_Impl
import unnamed.ColumnMapUtil
import unnamed.CurrentModifiedQuoteDao
import unnamed.CurrentModifiedQuoteDao_Impl
import unnamed.CustomerInboxDao
import unnamed.CustomerInboxDao_Impl
import unnamed.CraftsmenDao
import unnamed.CustomerLeadDao
import unnamed.TemplateDao
import unnamed.ProfileDao
import unnamed.AuthDao
import unnamed.InboxLeadDao
import unnamed.QuotingConfigDao
import unnamed.ReviewDao
import unnamed.ConversationDao
import unnamed.MessageDao
import unnamed.MessengerConfigurationDao_Impl
import unnamed.UploadDaoImpl
import unnamed.FileUploadDaoImpl
import androidx.room.RoomDatabase as Database
import unnamed.InboxChipsDao
import unnamed.InboxChipsDao_Impl
import unnamed.InboxSortDao
import unnamed.InboxSortDao_Impl
import androidx.sqlite.db.SupportSQLiteOpenHelper as OpenHelper
import unnamed.PrimeDashboardDao
import unnamed.PrimeDashboardDao_Impl
import unnamed.QuoteItemizationDao
import unnamed.QuoteItemizationDao_Impl
import unnamed.QuotePrefillingDao
import unnamed.QuotePrefillingDao_Impl
import unnamed.QuotedInboxDao
import unnamed.QuotedInboxDao_Impl
import unnamed.RequestsInboxDao
import unnamed.RequestsInboxDao_Impl
import unnamed.RoomConfiguration
import unnamed.RoomOpenDelegate
import unnamed.SQLUtil
import unnamed.SQLiteConnection
import unnamed.SqlExecutor
import unnamed.StringConcat
import unnamed.TableInfo
import unnamed.UploadDao
import unnamed.UploadDao_Impl

/**
 * The table list appears in five places in this class, always in the same order: the CREATE
 * statements, the DROP statements, the DELETE statements, the invalidation tracker's names and the
 * validation blocks. A table added or renamed in one place must change in all five, or the lists
 * fall out of step. For example, a table missing from the tracker never notifies observers of its
 * queries, and one missing from clearAllTables keeps its rows.
 */
internal class CraftsmenDatabase_Impl : CraftsmenDatabase() {
    @Volatile
    @JvmField
    public var _PrimeDashboardDao: PrimeDashboardDao_Impl? = null

    /**
     * Cache for getQuoteItemizationDao(), filled once under the database lock and read without it
     * afterwards.
     */
    @Volatile
    @JvmField
    public var _QuoteItemizationDao: QuoteItemizationDao_Impl? = null

    /**
     * Cache for inboxChipsDao(); chipsDao() reaches the same instance through that accessor.
     */
    @Volatile
    @JvmField
    public var _InboxChipsDao: InboxChipsDao_Impl? = null

    /**
     * Cache for getInboxSortDao(), null until that accessor first runs.
     */
    @Volatile
    @JvmField
    public var _InboxSortDao: InboxSortDao_Impl? = null

    /**
     * Cache for getQuotePrefillingDao(), null until that accessor first runs.
     */
    @Volatile
    @JvmField
    public var _QuotePrefillingDao: QuotePrefillingDao_Impl? = null

    /**
     * Cache for getCustomerInboxDao(); attachmentDao() returns the same instance through that
     * accessor.
     */
    @Volatile
    @JvmField
    public var _CustomerInboxDao: CustomerInboxDao_Impl? = null

    /**
     * Cache for getArchivedInboxDao(), filled once under the database lock.
     */
    @Volatile
    @JvmField
    public var _ArchivedInboxDao: ArchivedInboxDao_Impl? = null

    /**
     * Cache for getRequestsInboxDao(), filled once under the database lock.
     */
    @Volatile
    @JvmField
    public var _RequestsInboxDao: RequestsInboxDao_Impl? = null

    /**
     * Cache for getQuotedInboxDao(), filled once under the database lock.
     */
    @Volatile
    @JvmField
    public var _QuotedInboxDao: QuotedInboxDao_Impl? = null

    /**
     * Cache for getBadgeConfigDao(), filled once under the database lock.
     */
    @Volatile
    @JvmField
    public var _BadgeConfigDao: BadgeConfigDao_Impl? = null

    /**
     * Cache for getBottomNavigationDao(), typed by BottomNavigationDao_Impl; bottomNavigationDao()
     * returns the same instance. In this file, BottomNavigationDao is the import alias of
     * BottomNavigationStateDao.
     */
    @Volatile
    @JvmField
    public var _BottomNavigationDao: BottomNavigationDao_Impl? = null

    /**
     * Cache for getUploadDao(), null until that accessor first runs.
     */
    @Volatile
    @JvmField
    public var _UploadDao: UploadDao_Impl? = null

    /**
     * Cache for getCurrentModifiedQuoteDao(), null until that accessor first runs.
     */
    @Volatile
    @JvmField
    public var _CurrentModifiedQuoteDao: CurrentModifiedQuoteDao_Impl? = null

    /**
     * Cache for conversationDao(); it holds a MessengerConfigurationDao_Impl, which that accessor
     * returns as its ConversationDao result.
     */
    @Volatile
    @JvmField
    public var _ConversationDao: MessengerConfigurationDao_Impl? = null

    /**
     * Cache for messageDao(); it holds an UploadDaoImpl, which that accessor returns as its
     * MessageDao result.
     */
    @Volatile
    @JvmField
    public var _MessageDao: UploadDaoImpl? = null

    /**
     * Builds the tracker that Room uses to mark tables as changed after writes and to re-run
     * observed queries that read them. The tracker follows only the table names passed on the
     * return line.
     */
    public override fun createInvalidationTracker(): InvalidationTracker {
        // No table is mapped to a shadow table; none of the CREATE statements in createAllTables
        // makes a virtual table.
        val _shadowTablesMap: HashMap<String, String> = HashMap(0)
        // No database views are declared, so no view has underlying tables to record.
        val _viewTables: HashMap<String, Set<String>> = HashMap(0)
        // The names must match the CREATE statements exactly. A table written through a DAO but
        // left out of this list would change without notifying any observer of its queries. The
        // order here is the same as in createAllTables, dropAllTables and clearAllTables.
        return InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_upload", "prime_dashboard", "quote_itemization_draft", "inbox_chips_local",
                "inbox_sort_local", "quote_prefilling", "customer_inbox_tile_local", "archived_inbox_tile_local",
                "request_inbox_tile_local", "quoted_inbox_tile_local", "badge_config", "bottom_navigation",
                "current_modified_quote", "quoted_entity")
    }

    /** Room's generated form: empties the 13 tables in one transaction, then checkpoints and vacuums. */
    public override fun clearAllTables() {
        // Fails when called on the main thread, unless the configuration allows main-thread
        // queries, because the deletes, the checkpoint and VACUUM below can block for a long time
        // on a large file.
        super.assertNotMainThread()
        // Takes the writable database from the open helper that createOpenHelper built; every
        // statement below runs on it.
        val _db = super.openHelper.writableDatabase
        try {
            // Begins the transaction through the base class. Every DELETE below belongs to it, so
            // either all tables are emptied or, if one statement throws, none are.
            super.beginTransaction()
            // DELETE without WHERE removes every row but keeps the table and its columns, so
            // onValidateSchema still finds the expected schema afterwards.
            _db.execSQL("DELETE FROM `file_upload`")
            _db.execSQL("DELETE FROM `prime_dashboard`")
            _db.execSQL("DELETE FROM `quote_itemization_draft`")
            _db.execSQL("DELETE FROM `inbox_chips_local`")
            _db.execSQL("DELETE FROM `inbox_sort_local`")
            _db.execSQL("DELETE FROM `quote_prefilling`")
            _db.execSQL("DELETE FROM `customer_inbox_tile_local`")
            _db.execSQL("DELETE FROM `archived_inbox_tile_local`")
            _db.execSQL("DELETE FROM `request_inbox_tile_local`")
            _db.execSQL("DELETE FROM `quoted_inbox_tile_local`")
            _db.execSQL("DELETE FROM `badge_config`")
            _db.execSQL("DELETE FROM `bottom_navigation`")
            _db.execSQL("DELETE FROM `current_modified_quote`")
            _db.execSQL("DELETE FROM `quoted_entity`")
            // Marks the transaction for commit. This line is reached only when every DELETE above
            // succeeded; without it, endTransaction rolls all the deletes back.
            super.setTransactionSuccessful()
        } finally {
            // Runs in finally so the transaction is always closed. When a DELETE has thrown, the
            // checkpoint and VACUUM steps below still run, and then the exception propagates to
            // the caller.
            super.endTransaction()
            // Forces a full write-ahead-log checkpoint so the pages changed by the deletes reach
            // the main file before VACUUM. The returned cursor is closed at once because only the
            // side effect matters.
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction. If clearAllTables was called within an
            // outer transaction, endTransaction above closes only the nested level and
            // inTransaction() stays true. The VACUUM is then skipped, but the rows are still
            // deleted once the outer transaction commits.
            if (!_db.inTransaction()) {
                // Rebuilds the file so the space freed by the deletes is handed back to the file
                // system instead of staying as free pages.
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Builds the open helper for this database. The RoomOpenDelegate receives the callback object
     * below and two hash strings. The first hash equals the identity hash that createAllTables
     * writes into room_master_table, which lets Room recognise the stored schema on later opens.
     */
    public override fun createOpenHelper(config: RoomConfiguration): OpenHelper {
        // The anonymous callback bundles every schema step Room may need when opening: create,
        // drop and validate, plus hooks for create, open and pre-migration. It reads mCallbacks
        // and writes mDatabase on the enclosing database.
        val _openCallback: RoomOpenDelegate = RoomOpenDelegate(config, object :
                RoomOpenDelegate.OpenDelegateCallback(110600018) {
            // Runs on a file that has no schema yet. Each statement uses IF NOT EXISTS, so a table
            // that already exists is left as it is instead of failing the step. The first batch
            // covers file_upload, prime_dashboard, quote_itemization_draft and inbox_chips_local.
            public override fun createAllTables(connection: SQLiteConnection) {
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `file_upload` (`group_id` TEXT NOT NULL, `item_order` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `display_name` TEXT NOT NULL, `content_uri` TEXT, `cached_file_uri` TEXT, `upload_uri` TEXT, `upload_progress` INTEGER, `id` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `prime_dashboard` (`user_id` TEXT NOT NULL, `statistics_local_duration_in_days` INTEGER, `statistics_local_pair_count` INTEGER, `statistics_local_quote_count` INTEGER, `statistics_local_confirmed_contact_count` INTEGER, `statistics_local_won_order_count` INTEGER, `activity_discount_description` TEXT, `activity_discount_discount_in_percent` REAL, `activity_discount_max_discount_in_percent` REAL, `quality_discount_description` TEXT, `quality_discount_discount_in_percent` REAL, `quality_discount_max_discount_in_percent` REAL, `open_fees_fees` INTEGER, `open_fees_next_payment_month` TEXT, `profile_rating_label` TEXT, `profile_rating_rating_text` TEXT, `profile_rating_color` INTEGER, `profile_rating_description` TEXT, `confirmed_contact_url` TEXT NOT NULL, `confirmed_contact_statistics_url` TEXT NOT NULL, `quality_factor_url` TEXT NOT NULL, `quality_discount_url` TEXT NOT NULL, `fee_center_url` TEXT NOT NULL, `prime_faq_url` TEXT NOT NULL, PRIMARY KEY(`user_id`))",
                        "CREATE TABLE IF NOT EXISTS `quote_itemization_draft` (`pair_id` TEXT NOT NULL, `is_expanded` INTEGER NOT NULL, `quote_gross_net` TEXT NOT NULL, `quote_type` TEXT NOT NULL, `price_amount_in_cent_per_hour` INTEGER, `message` TEXT, `category_draft` TEXT, `free_cancellation_available` INTEGER NOT NULL, `down_payment_necessary` INTEGER NOT NULL, `down_payment_price_rule` TEXT, `down_payment_price_in_cent` INTEGER, `down_payment_percent` INTEGER, `quote_valid_until` TEXT NOT NULL, `available_for_requested_timeslot` INTEGER NOT NULL, `is_alternative_suggestion` INTEGER NOT NULL, `is_sharing_availability` INTEGER NOT NULL, `requested_timeslot_start` TEXT, `requested_timeslot_end` TEXT, PRIMARY KEY(`pair_id`))",
                        "CREATE TABLE IF NOT EXISTS `inbox_chips_local` (`id` TEXT NOT NULL, `chips` TEXT NOT NULL, PRIMARY KEY(`id`))")
                // Second batch: inbox_sort_local, quote_prefilling and the customer and archived
                // inbox tile tables. The tile tables use the composite PRIMARY KEY(pair_id, id),
                // so an id may repeat under different pair_id values but not within one pair_id.
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `inbox_sort_local` (`id` TEXT NOT NULL, `sorts` TEXT NOT NULL, PRIMARY KEY(`id`))",
                        "CREATE TABLE IF NOT EXISTS `quote_prefilling` (`user_id` TEXT NOT NULL, `flat_price_type` TEXT, `quote_gross_net_rule` TEXT, `free_cancellation_available` INTEGER, `down_payment_type` TEXT, `quick_day_selection` INTEGER, PRIMARY KEY(`user_id`))",
                        "CREATE TABLE IF NOT EXISTS `customer_inbox_tile_local` (`id` TEXT NOT NULL, `pair_id` TEXT NOT NULL, `archive_pair_url` TEXT, `archive_pair_url_label` TEXT, `unarchive_pair_url` TEXT, `unarchive_pair_url_label` TEXT, `styled_consumer_name` TEXT NOT NULL, `consumer_name` TEXT NOT NULL, `cursor` TEXT NOT NULL, `price_type` TEXT NOT NULL, `price` TEXT NOT NULL, `status_text` TEXT NOT NULL, `message_color_string` TEXT NOT NULL, `enquiry_details_url` TEXT NOT NULL, `enquiry_details_url_label` TEXT NOT NULL, `insights_url` TEXT NOT NULL, `insights_url_label` TEXT NOT NULL, `is_unread` INTEGER NOT NULL, `is_archived` INTEGER NOT NULL, `mark_conversation_as_read_url` TEXT, `mark_conversation_as_read_url_label` TEXT, `mark_conversation_as_unread_url` TEXT, `mark_conversation_as_unread_url_label` TEXT, `preview_checkmark_type` TEXT, `message_preview_read_at` TEXT, `message_preview_sender_type` TEXT, `message_preview_text` TEXT, `messenger_url` TEXT NOT NULL, `service_information` TEXT, `unread_count` INTEGER, `updated_at` TEXT NOT NULL, PRIMARY KEY(`pair_id`, `id`))",
                        "CREATE TABLE IF NOT EXISTS `archived_inbox_tile_local` (`id` TEXT NOT NULL, `styled_consumer_name` TEXT NOT NULL, `consumer_name` TEXT NOT NULL, `cursor` TEXT NOT NULL, `price_type` TEXT NOT NULL, `price` TEXT NOT NULL, `status_text` TEXT NOT NULL, `message_color_string` TEXT NOT NULL, `enquiry_details_url` TEXT, `enquiry_details_url_label` TEXT, `insights_url` TEXT, `insights_url_label` TEXT, `is_unread` INTEGER NOT NULL, `mark_conversation_as_read_url` TEXT, `mark_conversation_as_read_url_label` TEXT, `mark_conversation_as_unread_url` TEXT, `mark_conversation_as_unread_url_label` TEXT, `message_preview_read_at` TEXT, `message_preview_sender_type` TEXT, `message_preview_text` TEXT, `message_preview_checkmark_type` TEXT, `messenger_url` TEXT NOT NULL, `pair_id` TEXT NOT NULL, `service_information` TEXT NOT NULL, `unarchive_pair_url` TEXT NOT NULL, `unarchive_pair_url_label` TEXT NOT NULL, `unread_count` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, PRIMARY KEY(`pair_id`, `id`))")
                // Third batch: the request and quoted inbox tiles, again keyed by pair_id then id,
                // then badge_config, whose key column is spelled userId, and bottom_navigation.
                SqlExecutor.execute(connection, "CREATE TABLE IF NOT EXISTS `request_inbox_tile_local` (`id` TEXT NOT NULL, `cursor` TEXT NOT NULL, `fee` TEXT, `consumer_name` TEXT, `create_quote_url` TEXT NOT NULL, `created_at` TEXT NOT NULL, `expires_at` TEXT, `is_direct_pair` INTEGER NOT NULL, `is_unread` INTEGER NOT NULL, `pair_id` TEXT NOT NULL, `quote_count` INTEGER, `has_high_order_probability` INTEGER NOT NULL, `reject_pair_url` TEXT NOT NULL, `service_information` TEXT, PRIMARY KEY(`pair_id`, `id`))",
                        "CREATE TABLE IF NOT EXISTS `quoted_inbox_tile_local` (`id` TEXT NOT NULL, `pair_id` TEXT NOT NULL, `cursor` TEXT NOT NULL, `title` TEXT NOT NULL, `description` TEXT NOT NULL, `created_at` TEXT NOT NULL, `primary_action_url` TEXT NOT NULL, `insights_url` TEXT, `insights_url_label` TEXT, `enquiry_details_url` TEXT, `enquiry_details_url_label` TEXT, PRIMARY KEY(`pair_id`, `id`))",
                        "CREATE TABLE IF NOT EXISTS `badge_config` (`userId` TEXT NOT NULL, `jobs` INTEGER NOT NULL, `chats` INTEGER NOT NULL, `profile` INTEGER NOT NULL, `payment` INTEGER NOT NULL, PRIMARY KEY(`userId`))",
                        "CREATE TABLE IF NOT EXISTS `bottom_navigation` (`user_id` TEXT NOT NULL, `items` TEXT NOT NULL, PRIMARY KEY(`user_id`))")
                // current_modified_quote stores amounts as INTEGER cents and percentages as
                // INTEGER. Its single key, quote_id, allows at most one row per quote.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `current_modified_quote` (`quote_id` TEXT NOT NULL, `gross_net` TEXT NOT NULL, `flat_quote_type` TEXT NOT NULL, `price_rule` TEXT NOT NULL, `total_amount_in_cents_without_discount` INTEGER NOT NULL, `total_amount_in_cents_with_discount` INTEGER NOT NULL, `is_small_business` INTEGER NOT NULL, `free_cancellation_available` INTEGER NOT NULL, `down_payment_in_cents` INTEGER, `down_payment_in_percent` INTEGER, `item_groups` TEXT NOT NULL, `discount_type` TEXT, `discount_amount_in_cents` INTEGER, `discount_amount_in_percent` INTEGER, `requested_timeslot_start` TEXT, `requested_timeslot_end` TEXT, `quote_valid_until` TEXT, `distance_in_meter` INTEGER, PRIMARY KEY(`quote_id`))")
                // quoted_entity is keyed by the pair (carrier_key, remote_id), so the same
                // remote_id may appear under different carrier_key values.
                connection.execSQL("CREATE TABLE IF NOT EXISTS `quoted_entity` (`carrier_key` TEXT NOT NULL, `remote_id` TEXT NOT NULL, `label` TEXT NOT NULL, `category` TEXT NOT NULL, `quote_number` TEXT, `status` TEXT NOT NULL, PRIMARY KEY(`carrier_key`, `remote_id`))")
                // Room's bookkeeping table, whose row holds the identity hash of the schema that
                // built this file.
                connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                // INSERT OR REPLACE on the fixed id keeps exactly one row even if this step runs
                // again. The hash literal must stay equal to the first hash passed to
                // RoomOpenDelegate at the end of this callback; if the two differ, the stored hash
                // no longer matches on the next open.
                connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c3f01c6b802f1999fe3bde8f35ac30b0')")
            }

            // Used when Room resets the schema destructively. It drops the tables in the order
            // they were created and then tells each registered callback. IF EXISTS keeps a table
            // that is already missing from aborting the remaining drops.
            public override fun dropAllTables(connection: SQLiteConnection) {
                // First batch of drops, matching the first CREATE batch table for table.
                SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `file_upload`", "DROP TABLE IF EXISTS `prime_dashboard`",
                        "DROP TABLE IF EXISTS `quote_itemization_draft`", "DROP TABLE IF EXISTS `inbox_chips_local`")
                // Second batch, matching the second CREATE batch.
                SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `inbox_sort_local`", "DROP TABLE IF EXISTS `quote_prefilling`",
                        "DROP TABLE IF EXISTS `customer_inbox_tile_local`",
                        "DROP TABLE IF EXISTS `archived_inbox_tile_local`")
                // Third batch, matching the third CREATE batch.
                SqlExecutor.execute(connection, "DROP TABLE IF EXISTS `request_inbox_tile_local`",
                        "DROP TABLE IF EXISTS `quoted_inbox_tile_local`", "DROP TABLE IF EXISTS `badge_config`",
                        "DROP TABLE IF EXISTS `bottom_navigation`")
                // The last two tables are dropped one statement at a time, just as they were
                // created.
                connection.execSQL("DROP TABLE IF EXISTS `current_modified_quote`")
                connection.execSQL("DROP TABLE IF EXISTS `quoted_entity`")
                // Reads the base class's callback list once into a local. A null list means no
                // callbacks were registered, and the loop is skipped.
                val _callbacks: List<Database.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Database.Callback? in _callbacks) {
                        // The !! turns a null entry in the list into a NullPointerException, which
                        // stops the callbacks after it from running.
                        _callback!!.onDestructiveMigration(connection)
                    }
                }
            }

            // Runs on a fresh file after createAllTables. It only forwards the connection to each
            // registered callback's onCreate, in list order.
            public override fun onCreate(connection: SQLiteConnection) {
                val _callbacks: List<Database.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Database.Callback? in _callbacks) {
                        // Each callback gets the same connection; an exception from one callback
                        // stops the rest.
                        _callback!!.onCreate(connection)
                    }
                }
            }

            public override fun onOpen(connection: SQLiteConnection) {
                // Stores the open connection in the base class first, so the tracker setup and the
                // callbacks below run after the base class already holds this connection.
                mDatabase = connection
                // Sets up the invalidation tracker on this connection before the user callbacks
                // run, so any write they make happens with the tracker already in place.
                internalInitInvalidationTracker(connection)
                val _callbacks: List<Database.Callback>? = mCallbacks
                if (_callbacks != null) {
                    for (_callback: Database.Callback? in _callbacks) {
                        // User onOpen callbacks run last, in list order, after the field and the
                        // tracker above are set.
                        _callback!!.onOpen(connection)
                    }
                }
            }

            public override fun onPreMigrate(connection: SQLiteConnection) {
                // Runs before any migration step and drops FTS sync triggers on the connection
                // through SQLUtil. None of the CREATE statements above makes a virtual table.
                SQLUtil.dropFtsSyncTriggers(connection)
            }

            // Checks the opened file against the expected schema, table by table in creation
            // order, and stops at the first table whose actual TableInfo differs. That result
            // carries false and a message with the expected and found descriptions; only when
            // every table matches is the result valid with no message. For example, a file whose
            // prime_dashboard lacks fee_center_url passes the file_upload check, fails on
            // prime_dashboard, and the later tables are never read.
            public override fun onValidateSchema(connection: SQLiteConnection): RoomOpenDelegate.ValidationResult {
                // Each Column gets the name, the column's position in the PRIMARY KEY clause (0
                // for a non-key column), the value 1, the SQL type, whether it is NOT NULL, and no
                // default. The map capacity is the column count, 9 here.
                val _columnsFileUpload: HashMap<String, TableInfo.Column> = HashMap(9)
                _columnsFileUpload.put("group_id", TableInfo.Column("group_id", 0, 1, "TEXT", true, null))
                _columnsFileUpload.put("item_order", TableInfo.Column("item_order", 0, 1, "INTEGER", true, null))
                _columnsFileUpload.put("mime_type", TableInfo.Column("mime_type", 0, 1, "TEXT", true, null))
                _columnsFileUpload.put("display_name", TableInfo.Column("display_name", 0, 1, "TEXT", true, null))
                // content_uri, cached_file_uri, upload_uri and upload_progress pass false because
                // they are declared without NOT NULL. A mismatch here in either direction fails
                // validation.
                _columnsFileUpload.put("content_uri", TableInfo.Column("content_uri", 0, 1, "TEXT", false, null))
                _columnsFileUpload.put("cached_file_uri", TableInfo.Column("cached_file_uri", 0, 1, "TEXT", false, null))
                _columnsFileUpload.put("upload_uri", TableInfo.Column("upload_uri", 0, 1, "TEXT", false, null))
                _columnsFileUpload.put("upload_progress", TableInfo.Column("upload_progress", 0, 1, "INTEGER", false, null))
                // The key column id goes in last, through ColumnMapUtil.putColumn, with
                // primary-key position 1 as in PRIMARY KEY(`id`). The value putColumn returns is
                // passed to TableInfo as the foreign-key argument. Every table below ends its
                // column list the same way.
                val _foreignKeysFileUpload = ColumnMapUtil.putColumn(_columnsFileUpload, "id", TableInfo.Column("id", 1, 1, "TEXT", true, null), 0)
                // The expected index set is empty here, and for every other table in this method.
                val _indicesFileUpload: HashSet<TableInfo.Index> = HashSet(0)
                val _infoFileUpload: TableInfo = TableInfo("file_upload", _columnsFileUpload, _foreignKeysFileUpload, _indicesFileUpload)
                // Reads the table as it exists in the opened file; the comparison on the next line
                // decides between checking the next table and returning an invalid result.
                val _existingFileUpload: TableInfo = TableInfo.read(connection, "file_upload")
                if (!_infoFileUpload.equals(_existingFileUpload)) {
                    // The message is the table name, then the entity class in parentheses, then
                    // the expected and found TableInfo texts, so a log shows both descriptions
                    // together.
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("file_upload(de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.uploaddao.model.UploadItemLocal).\n Expected:\n",
                            _infoFileUpload, "\n Found:\n", _existingFileUpload), false)
                }
                // prime_dashboard has 24 columns with user_id as its only key. The discount
                // percentages are REAL, while the counts, open_fees_fees and profile_rating_color
                // are INTEGER. Apart from user_id, only the six url columns, confirmed_contact_url
                // through prime_faq_url, are NOT NULL.
                val _columnsPrimeDashboard: HashMap<String, TableInfo.Column> = HashMap(24)
                _columnsPrimeDashboard.put("user_id", TableInfo.Column("user_id", 1, 1, "TEXT", true, null))
                _columnsPrimeDashboard.put("statistics_local_duration_in_days", TableInfo.Column("statistics_local_duration_in_days", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("statistics_local_pair_count", TableInfo.Column("statistics_local_pair_count", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("statistics_local_quote_count", TableInfo.Column("statistics_local_quote_count", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("statistics_local_confirmed_contact_count", TableInfo.Column("statistics_local_confirmed_contact_count", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("statistics_local_won_order_count", TableInfo.Column("statistics_local_won_order_count", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("activity_discount_description", TableInfo.Column("activity_discount_description", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("activity_discount_discount_in_percent", TableInfo.Column("activity_discount_discount_in_percent", 0, 1, "REAL", false, null))
                _columnsPrimeDashboard.put("activity_discount_max_discount_in_percent", TableInfo.Column("activity_discount_max_discount_in_percent", 0, 1, "REAL", false, null))
                _columnsPrimeDashboard.put("quality_discount_description", TableInfo.Column("quality_discount_description", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("quality_discount_discount_in_percent", TableInfo.Column("quality_discount_discount_in_percent", 0, 1, "REAL", false, null))
                _columnsPrimeDashboard.put("quality_discount_max_discount_in_percent", TableInfo.Column("quality_discount_max_discount_in_percent", 0, 1, "REAL", false, null))
                _columnsPrimeDashboard.put("open_fees_fees", TableInfo.Column("open_fees_fees", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("open_fees_next_payment_month", TableInfo.Column("open_fees_next_payment_month", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("profile_rating_label", TableInfo.Column("profile_rating_label", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("profile_rating_rating_text", TableInfo.Column("profile_rating_rating_text", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("profile_rating_color", TableInfo.Column("profile_rating_color", 0, 1, "INTEGER", false, null))
                _columnsPrimeDashboard.put("profile_rating_description", TableInfo.Column("profile_rating_description", 0, 1, "TEXT", false, null))
                _columnsPrimeDashboard.put("confirmed_contact_url", TableInfo.Column("confirmed_contact_url", 0, 1, "TEXT", true, null))
                _columnsPrimeDashboard.put("confirmed_contact_statistics_url", TableInfo.Column("confirmed_contact_statistics_url", 0, 1, "TEXT", true, null))
                _columnsPrimeDashboard.put("quality_factor_url", TableInfo.Column("quality_factor_url", 0, 1, "TEXT", true, null))
                _columnsPrimeDashboard.put("quality_discount_url", TableInfo.Column("quality_discount_url", 0, 1, "TEXT", true, null))
                _columnsPrimeDashboard.put("fee_center_url", TableInfo.Column("fee_center_url", 0, 1, "TEXT", true, null))
                val _foreignKeysPrimeDashboard = ColumnMapUtil.putColumn(_columnsPrimeDashboard, "prime_faq_url", TableInfo.Column("prime_faq_url", 0, 1, "TEXT", true, null), 0)
                val _indicesPrimeDashboard: HashSet<TableInfo.Index> = HashSet(0)
                val _infoPrimeDashboard: TableInfo = TableInfo("prime_dashboard", _columnsPrimeDashboard, _foreignKeysPrimeDashboard, _indicesPrimeDashboard)
                val _existingPrimeDashboard: TableInfo = TableInfo.read(connection, "prime_dashboard")
                if (!_infoPrimeDashboard.equals(_existingPrimeDashboard)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("prime_dashboard(de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.prime.model.PrimeDashboardDBLocal).\n Expected:\n",
                            _infoPrimeDashboard, "\n Found:\n", _existingPrimeDashboard), false)
                }
                // quote_itemization_draft has 18 columns keyed by pair_id. is_expanded,
                // free_cancellation_available, down_payment_necessary,
                // available_for_requested_timeslot, is_alternative_suggestion and
                // is_sharing_availability are NOT NULL INTEGER. The hourly price, the down-payment
                // amount and percent, and the message are nullable.
                val _columnsQuoteItemizationDraft: HashMap<String, TableInfo.Column> = HashMap(18)
                _columnsQuoteItemizationDraft.put("pair_id", TableInfo.Column("pair_id", 1, 1, "TEXT", true, null))
                _columnsQuoteItemizationDraft.put("is_expanded", TableInfo.Column("is_expanded", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("quote_gross_net", TableInfo.Column("quote_gross_net", 0, 1, "TEXT", true, null))
                _columnsQuoteItemizationDraft.put("quote_type", TableInfo.Column("quote_type", 0, 1, "TEXT", true, null))
                _columnsQuoteItemizationDraft.put("price_amount_in_cent_per_hour", TableInfo.Column("price_amount_in_cent_per_hour", 0, 1, "INTEGER", false, null))
                _columnsQuoteItemizationDraft.put("message", TableInfo.Column("message", 0, 1, "TEXT", false, null))
                _columnsQuoteItemizationDraft.put("category_draft", TableInfo.Column("category_draft", 0, 1, "TEXT", false, null))
                _columnsQuoteItemizationDraft.put("free_cancellation_available", TableInfo.Column("free_cancellation_available", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("down_payment_necessary", TableInfo.Column("down_payment_necessary", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("down_payment_price_rule", TableInfo.Column("down_payment_price_rule", 0, 1, "TEXT", false, null))
                _columnsQuoteItemizationDraft.put("down_payment_price_in_cent", TableInfo.Column("down_payment_price_in_cent", 0, 1, "INTEGER", false, null))
                _columnsQuoteItemizationDraft.put("down_payment_percent", TableInfo.Column("down_payment_percent", 0, 1, "INTEGER", false, null))
                _columnsQuoteItemizationDraft.put("quote_valid_until", TableInfo.Column("quote_valid_until", 0, 1, "TEXT", true, null))
                _columnsQuoteItemizationDraft.put("available_for_requested_timeslot", TableInfo.Column("available_for_requested_timeslot", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("is_alternative_suggestion", TableInfo.Column("is_alternative_suggestion", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("is_sharing_availability", TableInfo.Column("is_sharing_availability", 0, 1, "INTEGER", true, null))
                _columnsQuoteItemizationDraft.put("requested_timeslot_start", TableInfo.Column("requested_timeslot_start", 0, 1, "TEXT", false, null))
                val _foreignKeysQuoteItemizationDraft = ColumnMapUtil.putColumn(_columnsQuoteItemizationDraft, "requested_timeslot_end", TableInfo.Column("requested_timeslot_end", 0, 1, "TEXT", false, null), 0)
                val _indicesQuoteItemizationDraft: HashSet<TableInfo.Index> = HashSet(0)
                val _infoQuoteItemizationDraft: TableInfo = TableInfo("quote_itemization_draft", _columnsQuoteItemizationDraft, _foreignKeysQuoteItemizationDraft, _indicesQuoteItemizationDraft)
                val _existingQuoteItemizationDraft: TableInfo = TableInfo.read(connection, "quote_itemization_draft")
                if (!_infoQuoteItemizationDraft.equals(_existingQuoteItemizationDraft)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("quote_itemization_draft(de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.datasource.database.QuoteItemizationDraft).\n Expected:\n",
                            _infoQuoteItemizationDraft, "\n Found:\n", _existingQuoteItemizationDraft), false)
                }
                // inbox_chips_local has two columns, the key id and chips, both NOT NULL TEXT.
                val _columnsInboxChipsLocal: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsInboxChipsLocal.put("id", TableInfo.Column("id", 1, 1, "TEXT", true, null))
                val _foreignKeysInboxChipsLocal = ColumnMapUtil.putColumn(_columnsInboxChipsLocal, "chips", TableInfo.Column("chips", 0, 1, "TEXT", true, null), 0)
                val _indicesInboxChipsLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoInboxChipsLocal: TableInfo = TableInfo("inbox_chips_local", _columnsInboxChipsLocal, _foreignKeysInboxChipsLocal, _indicesInboxChipsLocal)
                val _existingInboxChipsLocal: TableInfo = TableInfo.read(connection, "inbox_chips_local")
                if (!_infoInboxChipsLocal.equals(_existingInboxChipsLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("inbox_chips_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.InboxChipsLocal).\n Expected:\n",
                            _infoInboxChipsLocal, "\n Found:\n", _existingInboxChipsLocal), false)
                }
                // inbox_sort_local has the same two-column shape, with sorts in place of chips.
                val _columnsInboxSortLocal: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsInboxSortLocal.put("id", TableInfo.Column("id", 1, 1, "TEXT", true, null))
                val _foreignKeysInboxSortLocal = ColumnMapUtil.putColumn(_columnsInboxSortLocal, "sorts", TableInfo.Column("sorts", 0, 1, "TEXT", true, null), 0)
                val _indicesInboxSortLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoInboxSortLocal: TableInfo = TableInfo("inbox_sort_local", _columnsInboxSortLocal, _foreignKeysInboxSortLocal, _indicesInboxSortLocal)
                val _existingInboxSortLocal: TableInfo = TableInfo.read(connection, "inbox_sort_local")
                if (!_infoInboxSortLocal.equals(_existingInboxSortLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("inbox_sort_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxshared.datasource.domain.InboxSortLocal).\n Expected:\n",
                            _infoInboxSortLocal, "\n Found:\n", _existingInboxSortLocal), false)
                }
                // quote_prefilling has 6 columns keyed by user_id. The other five are all
                // nullable, so a stored row may hold nothing but the user_id.
                val _columnsQuotePrefilling: HashMap<String, TableInfo.Column> = HashMap(6)
                _columnsQuotePrefilling.put("user_id", TableInfo.Column("user_id", 1, 1, "TEXT", true, null))
                _columnsQuotePrefilling.put("flat_price_type", TableInfo.Column("flat_price_type", 0, 1, "TEXT", false, null))
                _columnsQuotePrefilling.put("quote_gross_net_rule", TableInfo.Column("quote_gross_net_rule", 0, 1, "TEXT", false, null))
                _columnsQuotePrefilling.put("free_cancellation_available", TableInfo.Column("free_cancellation_available", 0, 1, "INTEGER", false, null))
                _columnsQuotePrefilling.put("down_payment_type", TableInfo.Column("down_payment_type", 0, 1, "TEXT", false, null))
                val _foreignKeysQuotePrefilling = ColumnMapUtil.putColumn(_columnsQuotePrefilling, "quick_day_selection", TableInfo.Column("quick_day_selection", 0, 1, "INTEGER", false, null), 0)
                val _indicesQuotePrefilling: HashSet<TableInfo.Index> = HashSet(0)
                val _infoQuotePrefilling: TableInfo = TableInfo("quote_prefilling", _columnsQuotePrefilling, _foreignKeysQuotePrefilling, _indicesQuotePrefilling)
                val _existingQuotePrefilling: TableInfo = TableInfo.read(connection, "quote_prefilling")
                if (!_infoQuotePrefilling.equals(_existingQuotePrefilling)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("quote_prefilling(de.talrato.profis.partner.plugin.craftsmen.features.quoting.quoteitemization.domain.QuotePrefilling).\n Expected:\n",
                            _infoQuotePrefilling, "\n Found:\n", _existingQuotePrefilling), false)
                }
                // customer_inbox_tile_local has 31 columns. id has key position 2 and pair_id has
                // position 1, although id is declared first, because the positions follow PRIMARY
                // KEY(`pair_id`, `id`) and not the column order. Here enquiry_details_url,
                // insights_url and their labels are NOT NULL, while service_information and
                // unread_count are nullable.
                val _columnsCustomerInboxTileLocal: HashMap<String, TableInfo.Column> = HashMap(31)
                _columnsCustomerInboxTileLocal.put("id", TableInfo.Column("id", 2, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("pair_id", TableInfo.Column("pair_id", 1, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("archive_pair_url", TableInfo.Column("archive_pair_url", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("archive_pair_url_label", TableInfo.Column("archive_pair_url_label", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("unarchive_pair_url", TableInfo.Column("unarchive_pair_url", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("unarchive_pair_url_label", TableInfo.Column("unarchive_pair_url_label", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("styled_consumer_name", TableInfo.Column("styled_consumer_name", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("consumer_name", TableInfo.Column("consumer_name", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("cursor", TableInfo.Column("cursor", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("price_type", TableInfo.Column("price_type", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("price", TableInfo.Column("price", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("status_text", TableInfo.Column("status_text", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("message_color_string", TableInfo.Column("message_color_string", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("enquiry_details_url", TableInfo.Column("enquiry_details_url", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("enquiry_details_url_label", TableInfo.Column("enquiry_details_url_label", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("insights_url", TableInfo.Column("insights_url", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("insights_url_label", TableInfo.Column("insights_url_label", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("is_unread", TableInfo.Column("is_unread", 0, 1, "INTEGER", true, null))
                _columnsCustomerInboxTileLocal.put("is_archived", TableInfo.Column("is_archived", 0, 1, "INTEGER", true, null))
                _columnsCustomerInboxTileLocal.put("mark_conversation_as_read_url", TableInfo.Column("mark_conversation_as_read_url", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("mark_conversation_as_read_url_label", TableInfo.Column("mark_conversation_as_read_url_label", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("mark_conversation_as_unread_url", TableInfo.Column("mark_conversation_as_unread_url", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("mark_conversation_as_unread_url_label", TableInfo.Column("mark_conversation_as_unread_url_label", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("preview_checkmark_type", TableInfo.Column("preview_checkmark_type", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("message_preview_read_at", TableInfo.Column("message_preview_read_at", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("message_preview_sender_type", TableInfo.Column("message_preview_sender_type", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("message_preview_text", TableInfo.Column("message_preview_text", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("messenger_url", TableInfo.Column("messenger_url", 0, 1, "TEXT", true, null))
                _columnsCustomerInboxTileLocal.put("service_information", TableInfo.Column("service_information", 0, 1, "TEXT", false, null))
                _columnsCustomerInboxTileLocal.put("unread_count", TableInfo.Column("unread_count", 0, 1, "INTEGER", false, null))
                val _foreignKeysCustomerInboxTileLocal = ColumnMapUtil.putColumn(_columnsCustomerInboxTileLocal, "updated_at", TableInfo.Column("updated_at", 0, 1, "TEXT", true, null), 0)
                val _indicesCustomerInboxTileLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoCustomerInboxTileLocal: TableInfo = TableInfo("customer_inbox_tile_local", _columnsCustomerInboxTileLocal, _foreignKeysCustomerInboxTileLocal, _indicesCustomerInboxTileLocal)
                val _existingCustomerInboxTileLocal: TableInfo = TableInfo.read(connection, "customer_inbox_tile_local")
                if (!_infoCustomerInboxTileLocal.equals(_existingCustomerInboxTileLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("customer_inbox_tile_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxcustomer.datasource.database.CustomerInboxTileLocal).\n Expected:\n",
                            _infoCustomerInboxTileLocal, "\n Found:\n", _existingCustomerInboxTileLocal), false)
                }
                // archived_inbox_tile_local has 28 columns with the same (pair_id, id) key order,
                // even though pair_id sits near the end of its CREATE statement. Columns of the
                // same name differ in nullability from the customer table: enquiry_details_url and
                // insights_url are nullable here, while service_information and unread_count are
                // NOT NULL.
                val _columnsArchivedInboxTileLocal: HashMap<String, TableInfo.Column> = HashMap(28)
                _columnsArchivedInboxTileLocal.put("id", TableInfo.Column("id", 2, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("styled_consumer_name", TableInfo.Column("styled_consumer_name", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("consumer_name", TableInfo.Column("consumer_name", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("cursor", TableInfo.Column("cursor", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("price_type", TableInfo.Column("price_type", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("price", TableInfo.Column("price", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("status_text", TableInfo.Column("status_text", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("message_color_string", TableInfo.Column("message_color_string", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("enquiry_details_url", TableInfo.Column("enquiry_details_url", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("enquiry_details_url_label", TableInfo.Column("enquiry_details_url_label", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("insights_url", TableInfo.Column("insights_url", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("insights_url_label", TableInfo.Column("insights_url_label", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("is_unread", TableInfo.Column("is_unread", 0, 1, "INTEGER", true, null))
                _columnsArchivedInboxTileLocal.put("mark_conversation_as_read_url", TableInfo.Column("mark_conversation_as_read_url", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("mark_conversation_as_read_url_label", TableInfo.Column("mark_conversation_as_read_url_label", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("mark_conversation_as_unread_url", TableInfo.Column("mark_conversation_as_unread_url", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("mark_conversation_as_unread_url_label", TableInfo.Column("mark_conversation_as_unread_url_label", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("message_preview_read_at", TableInfo.Column("message_preview_read_at", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("message_preview_sender_type", TableInfo.Column("message_preview_sender_type", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("message_preview_text", TableInfo.Column("message_preview_text", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("message_preview_checkmark_type", TableInfo.Column("message_preview_checkmark_type", 0, 1, "TEXT", false, null))
                _columnsArchivedInboxTileLocal.put("messenger_url", TableInfo.Column("messenger_url", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("pair_id", TableInfo.Column("pair_id", 1, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("service_information", TableInfo.Column("service_information", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("unarchive_pair_url", TableInfo.Column("unarchive_pair_url", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("unarchive_pair_url_label", TableInfo.Column("unarchive_pair_url_label", 0, 1, "TEXT", true, null))
                _columnsArchivedInboxTileLocal.put("unread_count", TableInfo.Column("unread_count", 0, 1, "INTEGER", true, null))
                val _foreignKeysArchivedInboxTileLocal = ColumnMapUtil.putColumn(_columnsArchivedInboxTileLocal, "updated_at", TableInfo.Column("updated_at", 0, 1, "TEXT", true, null), 0)
                val _indicesArchivedInboxTileLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoArchivedInboxTileLocal: TableInfo = TableInfo("archived_inbox_tile_local", _columnsArchivedInboxTileLocal, _foreignKeysArchivedInboxTileLocal, _indicesArchivedInboxTileLocal)
                val _existingArchivedInboxTileLocal: TableInfo = TableInfo.read(connection, "archived_inbox_tile_local")
                if (!_infoArchivedInboxTileLocal.equals(_existingArchivedInboxTileLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("archived_inbox_tile_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxarchived.datasource.database.ArchivedInboxTileLocal).\n Expected:\n",
                            _infoArchivedInboxTileLocal, "\n Found:\n", _existingArchivedInboxTileLocal), false)
                }
                // request_inbox_tile_local has 14 columns, keyed by (pair_id, id). fee,
                // consumer_name, expires_at, quote_count and service_information are nullable. The
                // rest, including create_quote_url and reject_pair_url, are NOT NULL.
                val _columnsRequestInboxTileLocal: HashMap<String, TableInfo.Column> = HashMap(14)
                _columnsRequestInboxTileLocal.put("id", TableInfo.Column("id", 2, 1, "TEXT", true, null))
                _columnsRequestInboxTileLocal.put("cursor", TableInfo.Column("cursor", 0, 1, "TEXT", true, null))
                _columnsRequestInboxTileLocal.put("fee", TableInfo.Column("fee", 0, 1, "TEXT", false, null))
                _columnsRequestInboxTileLocal.put("consumer_name", TableInfo.Column("consumer_name", 0, 1, "TEXT", false, null))
                _columnsRequestInboxTileLocal.put("create_quote_url", TableInfo.Column("create_quote_url", 0, 1, "TEXT", true, null))
                _columnsRequestInboxTileLocal.put("created_at", TableInfo.Column("created_at", 0, 1, "TEXT", true, null))
                _columnsRequestInboxTileLocal.put("expires_at", TableInfo.Column("expires_at", 0, 1, "TEXT", false, null))
                _columnsRequestInboxTileLocal.put("is_direct_pair", TableInfo.Column("is_direct_pair", 0, 1, "INTEGER", true, null))
                _columnsRequestInboxTileLocal.put("is_unread", TableInfo.Column("is_unread", 0, 1, "INTEGER", true, null))
                _columnsRequestInboxTileLocal.put("pair_id", TableInfo.Column("pair_id", 1, 1, "TEXT", true, null))
                _columnsRequestInboxTileLocal.put("quote_count", TableInfo.Column("quote_count", 0, 1, "INTEGER", false, null))
                _columnsRequestInboxTileLocal.put("has_high_order_probability", TableInfo.Column("has_high_order_probability", 0, 1, "INTEGER", true, null))
                _columnsRequestInboxTileLocal.put("reject_pair_url", TableInfo.Column("reject_pair_url", 0, 1, "TEXT", true, null))
                val _foreignKeysRequestInboxTileLocal = ColumnMapUtil.putColumn(_columnsRequestInboxTileLocal, "service_information", TableInfo.Column("service_information", 0, 1, "TEXT", false, null), 0)
                val _indicesRequestInboxTileLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoRequestInboxTileLocal: TableInfo = TableInfo("request_inbox_tile_local", _columnsRequestInboxTileLocal, _foreignKeysRequestInboxTileLocal, _indicesRequestInboxTileLocal)
                val _existingRequestInboxTileLocal: TableInfo = TableInfo.read(connection, "request_inbox_tile_local")
                if (!_infoRequestInboxTileLocal.equals(_existingRequestInboxTileLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("request_inbox_tile_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxrequests.datasource.database.RequestsInboxTileLocal).\n Expected:\n",
                            _infoRequestInboxTileLocal, "\n Found:\n", _existingRequestInboxTileLocal), false)
                }
                // quoted_inbox_tile_local has 11 columns, keyed by (pair_id, id). Only the
                // insights and enquiry-details urls and their labels may be null.
                val _columnsQuotedInboxTileLocal: HashMap<String, TableInfo.Column> = HashMap(11)
                _columnsQuotedInboxTileLocal.put("id", TableInfo.Column("id", 2, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("pair_id", TableInfo.Column("pair_id", 1, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("cursor", TableInfo.Column("cursor", 0, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("title", TableInfo.Column("title", 0, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("description", TableInfo.Column("description", 0, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("created_at", TableInfo.Column("created_at", 0, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("primary_action_url", TableInfo.Column("primary_action_url", 0, 1, "TEXT", true, null))
                _columnsQuotedInboxTileLocal.put("insights_url", TableInfo.Column("insights_url", 0, 1, "TEXT", false, null))
                _columnsQuotedInboxTileLocal.put("insights_url_label", TableInfo.Column("insights_url_label", 0, 1, "TEXT", false, null))
                _columnsQuotedInboxTileLocal.put("enquiry_details_url", TableInfo.Column("enquiry_details_url", 0, 1, "TEXT", false, null))
                val _foreignKeysQuotedInboxTileLocal = ColumnMapUtil.putColumn(_columnsQuotedInboxTileLocal, "enquiry_details_url_label", TableInfo.Column("enquiry_details_url_label", 0, 1, "TEXT", false, null), 0)
                val _indicesQuotedInboxTileLocal: HashSet<TableInfo.Index> = HashSet(0)
                val _infoQuotedInboxTileLocal: TableInfo = TableInfo("quoted_inbox_tile_local", _columnsQuotedInboxTileLocal, _foreignKeysQuotedInboxTileLocal, _indicesQuotedInboxTileLocal)
                val _existingQuotedInboxTileLocal: TableInfo = TableInfo.read(connection, "quoted_inbox_tile_local")
                if (!_infoQuotedInboxTileLocal.equals(_existingQuotedInboxTileLocal)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("quoted_inbox_tile_local(de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.datasource.database.QuotedInboxTileLocal).\n Expected:\n",
                            _infoQuotedInboxTileLocal, "\n Found:\n", _existingQuotedInboxTileLocal), false)
                }
                // badge_config has 5 columns. The key column is spelled userId, so the name that
                // TableInfo.read reports from the file must match that spelling. jobs, chats,
                // profile and payment are NOT NULL INTEGER.
                val _columnsBadgeConfig: HashMap<String, TableInfo.Column> = HashMap(5)
                _columnsBadgeConfig.put("userId", TableInfo.Column("userId", 1, 1, "TEXT", true, null))
                _columnsBadgeConfig.put("jobs", TableInfo.Column("jobs", 0, 1, "INTEGER", true, null))
                _columnsBadgeConfig.put("chats", TableInfo.Column("chats", 0, 1, "INTEGER", true, null))
                _columnsBadgeConfig.put("profile", TableInfo.Column("profile", 0, 1, "INTEGER", true, null))
                val _foreignKeysBadgeConfig = ColumnMapUtil.putColumn(_columnsBadgeConfig, "payment", TableInfo.Column("payment", 0, 1, "INTEGER", true, null), 0)
                val _indicesBadgeConfig: HashSet<TableInfo.Index> = HashSet(0)
                val _infoBadgeConfig: TableInfo = TableInfo("badge_config", _columnsBadgeConfig, _foreignKeysBadgeConfig, _indicesBadgeConfig)
                val _existingBadgeConfig: TableInfo = TableInfo.read(connection, "badge_config")
                if (!_infoBadgeConfig.equals(_existingBadgeConfig)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("badge_config(de.talrato.profis.partner.plugin.craftsmen.features.bottomnavigation.model.BadgeConfig).\n Expected:\n",
                            _infoBadgeConfig, "\n Found:\n", _existingBadgeConfig), false)
                }
                // bottom_navigation holds user_id as its key plus items, both NOT NULL TEXT.
                val _columnsBottomNavigation: HashMap<String, TableInfo.Column> = HashMap(2)
                _columnsBottomNavigation.put("user_id", TableInfo.Column("user_id", 1, 1, "TEXT", true, null))
                val _foreignKeysBottomNavigation = ColumnMapUtil.putColumn(_columnsBottomNavigation, "items", TableInfo.Column("items", 0, 1, "TEXT", true, null), 0)
                val _indicesBottomNavigation: HashSet<TableInfo.Index> = HashSet(0)
                val _infoBottomNavigation: TableInfo = TableInfo("bottom_navigation", _columnsBottomNavigation, _foreignKeysBottomNavigation, _indicesBottomNavigation)
                val _existingBottomNavigation: TableInfo = TableInfo.read(connection, "bottom_navigation")
                if (!_infoBottomNavigation.equals(_existingBottomNavigation)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("bottom_navigation(de.talrato.profis.partner.plugin.craftsmen.features.bottomnavigation.model.BottomNavigation).\n Expected:\n",
                            _infoBottomNavigation, "\n Found:\n", _existingBottomNavigation), false)
                }
                // current_modified_quote has 18 columns keyed by quote_id. The two totals,
                // is_small_business, free_cancellation_available, gross_net, flat_quote_type,
                // price_rule and item_groups are NOT NULL. The down-payment, discount, timeslot,
                // validity and distance columns are nullable.
                val _columnsCurrentModifiedQuote: HashMap<String, TableInfo.Column> = HashMap(18)
                _columnsCurrentModifiedQuote.put("quote_id", TableInfo.Column("quote_id", 1, 1, "TEXT", true, null))
                _columnsCurrentModifiedQuote.put("gross_net", TableInfo.Column("gross_net", 0, 1, "TEXT", true, null))
                _columnsCurrentModifiedQuote.put("flat_quote_type", TableInfo.Column("flat_quote_type", 0, 1, "TEXT", true, null))
                _columnsCurrentModifiedQuote.put("price_rule", TableInfo.Column("price_rule", 0, 1, "TEXT", true, null))
                _columnsCurrentModifiedQuote.put("total_amount_in_cents_without_discount", TableInfo.Column("total_amount_in_cents_without_discount", 0, 1, "INTEGER", true, null))
                _columnsCurrentModifiedQuote.put("total_amount_in_cents_with_discount", TableInfo.Column("total_amount_in_cents_with_discount", 0, 1, "INTEGER", true, null))
                _columnsCurrentModifiedQuote.put("is_small_business", TableInfo.Column("is_small_business", 0, 1, "INTEGER", true, null))
                _columnsCurrentModifiedQuote.put("free_cancellation_available", TableInfo.Column("free_cancellation_available", 0, 1, "INTEGER", true, null))
                _columnsCurrentModifiedQuote.put("down_payment_in_cents", TableInfo.Column("down_payment_in_cents", 0, 1, "INTEGER", false, null))
                _columnsCurrentModifiedQuote.put("down_payment_in_percent", TableInfo.Column("down_payment_in_percent", 0, 1, "INTEGER", false, null))
                _columnsCurrentModifiedQuote.put("item_groups", TableInfo.Column("item_groups", 0, 1, "TEXT", true, null))
                _columnsCurrentModifiedQuote.put("discount_type", TableInfo.Column("discount_type", 0, 1, "TEXT", false, null))
                _columnsCurrentModifiedQuote.put("discount_amount_in_cents", TableInfo.Column("discount_amount_in_cents", 0, 1, "INTEGER", false, null))
                _columnsCurrentModifiedQuote.put("discount_amount_in_percent", TableInfo.Column("discount_amount_in_percent", 0, 1, "INTEGER", false, null))
                _columnsCurrentModifiedQuote.put("requested_timeslot_start", TableInfo.Column("requested_timeslot_start", 0, 1, "TEXT", false, null))
                _columnsCurrentModifiedQuote.put("requested_timeslot_end", TableInfo.Column("requested_timeslot_end", 0, 1, "TEXT", false, null))
                _columnsCurrentModifiedQuote.put("quote_valid_until", TableInfo.Column("quote_valid_until", 0, 1, "TEXT", false, null))
                val _foreignKeysCurrentModifiedQuote = ColumnMapUtil.putColumn(_columnsCurrentModifiedQuote, "distance_in_meter", TableInfo.Column("distance_in_meter", 0, 1, "INTEGER", false, null), 0)
                val _indicesCurrentModifiedQuote: HashSet<TableInfo.Index> = HashSet(0)
                val _infoCurrentModifiedQuote: TableInfo = TableInfo("current_modified_quote", _columnsCurrentModifiedQuote, _foreignKeysCurrentModifiedQuote, _indicesCurrentModifiedQuote)
                val _existingCurrentModifiedQuote: TableInfo = TableInfo.read(connection, "current_modified_quote")
                if (!_infoCurrentModifiedQuote.equals(_existingCurrentModifiedQuote)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("current_modified_quote(de.talrato.profis.partner.plugin.craftsmen.features.editquote.datasource.database.CurrentModifiedQuoteLocal).\n Expected:\n",
                            _infoCurrentModifiedQuote, "\n Found:\n", _existingCurrentModifiedQuote), false)
                }
                // quoted_entity has 6 columns with the composite key carrier_key (position 1) then
                // remote_id (position 2); only quote_number may be null. Its empty index set is
                // built inline on the TableInfo line.
                val _columnsQuotedEntity: HashMap<String, TableInfo.Column> = HashMap(6)
                _columnsQuotedEntity.put("carrier_key", TableInfo.Column("carrier_key", 1, 1, "TEXT", true, null))
                _columnsQuotedEntity.put("remote_id", TableInfo.Column("remote_id", 2, 1, "TEXT", true, null))
                _columnsQuotedEntity.put("label", TableInfo.Column("label", 0, 1, "TEXT", true, null))
                _columnsQuotedEntity.put("category", TableInfo.Column("category", 0, 1, "TEXT", true, null))
                _columnsQuotedEntity.put("quote_number", TableInfo.Column("quote_number", 0, 1, "TEXT", false, null))
                val _foreignKeysQuotedEntity = ColumnMapUtil.putColumn(_columnsQuotedEntity, "status", TableInfo.Column("status", 0, 1, "TEXT", true, null), 0)
                val _infoQuotedEntity: TableInfo = TableInfo("quoted_entity", _columnsQuotedEntity, _foreignKeysQuotedEntity, HashSet<TableInfo.Index>(0))
                val _existingQuotedEntity: TableInfo = TableInfo.read(connection, "quoted_entity")
                if (!_infoQuotedEntity.equals(_existingQuotedEntity)) {
                    return RoomOpenDelegate.ValidationResult(StringConcat.concat("quoted_entity(unnamed.QuotedEntity).\n Expected:\n",
                            _infoQuotedEntity, "\n Found:\n", _existingQuotedEntity), false)
                }
                // Reached only when every table compared equal: the result is valid and has no
                // message, so opening goes on.
                return RoomOpenDelegate.ValidationResult(null, true)
            }
        }, "c3f01c6b802f1999fe3bde8f35ac30b0", "6527718d6ae69b024877308514384e39")
        // Wraps the delegate in an androidx SupportSQLiteOpenHelper configuration. The context and
        // name come from the RoomConfiguration, and the callback is the delegate built above.
        val _builder: OpenHelper.Configuration.Builder = OpenHelper.Configuration.builder(config.context)
        // In the androidx configuration, a null name describes an in-memory database; otherwise
        // the name is the database file name.
        _builder.name(config.name)
        _builder.callback(_openCallback)
        val _sqliteConfig: OpenHelper.Configuration = _builder.build()
        // The configuration's factory decides which concrete helper is created; this class
        // supplies only the configuration.
        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    /**
     * No automatic migrations are declared. The spec map passed in is ignored, and each call
     * returns a new empty list, so this method never migrates a schema change.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations: MutableList<Migration> = ArrayList()
        return _autoMigrations
    }

    /**
     * This empty set matches the empty migration list of getAutoMigrations.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        // A new mutable set per call, left empty, so no AutoMigrationSpec has to be supplied when
        // the database is built.
        val _specsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
        return _specsSet
    }

    /**
     * Maps each DAO interface to the converter classes that its implementation reports through
     * getRequiredConverters. Room consults this map for the converters each DAO needs.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _map: HashMap<Class<*>, List<Class<*>>> = HashMap()
        _map.put(PrimeDashboardDao::class.java, PrimeDashboardDao_Impl.getRequiredConverters())
        _map.put(QuoteItemizationDao::class.java, QuoteItemizationDao_Impl.getRequiredConverters())
        _map.put(InboxChipsDao::class.java, InboxChipsDao_Impl.getRequiredConverters())
        _map.put(InboxSortDao::class.java, InboxSortDao_Impl.getRequiredConverters())
        _map.put(QuotePrefillingDao::class.java, QuotePrefillingDao_Impl.getRequiredConverters())
        _map.put(CustomerInboxDao::class.java, CustomerInboxDao_Impl.getRequiredConverters())
        _map.put(ArchivedInboxDao::class.java, ArchivedInboxDao_Impl.getRequiredConverters())
        _map.put(RequestsInboxDao::class.java, RequestsInboxDao_Impl.getRequiredConverters())
        _map.put(QuotedInboxDao::class.java, QuotedInboxDao_Impl.getRequiredConverters())
        _map.put(BadgeConfigDao::class.java, BadgeConfigDao_Impl.getRequiredConverters())
        // The two DAOs entered with Collections.emptyList() need no converter; that list is
        // immutable.
        _map.put(BottomNavigationDao::class.java, Collections.emptyList())
        _map.put(UploadDao::class.java, Collections.emptyList())
        _map.put(CurrentModifiedQuoteDao::class.java, CurrentModifiedQuoteDao_Impl.getRequiredConverters())
        // The map holds exactly the thirteen entries put above.
        return _map
    }

    /**
     * Returns one PrimeDashboardDao_Impl for the life of this database. Once the DAO exists, the
     * unlocked read of the volatile field returns it at once. Only a call that sees null takes the
     * lock on this database, a lock shared by all accessors of this form.
     */
    public override fun primeDashboardDao(): PrimeDashboardDao {
        val _dao: PrimeDashboardDao_Impl? = _PrimeDashboardDao
        if (_dao != null) {
            return _dao
        }
        // Two threads that both saw null are serialised here. The second re-reads the field inside
        // the lock and finds the instance the first one stored, so the constructor runs only once.
        synchronized(this) {
            var _result: PrimeDashboardDao_Impl? = _PrimeDashboardDao
            if (_result == null) {
                // The DAO is handed this database instance.
                _result = PrimeDashboardDao_Impl(this)
                // Writing the volatile field publishes the fully built DAO to later lock-free
                // reads.
                _PrimeDashboardDao = _result
            }
            // Inside the lock, _result is non-null here: it was either read from the field or just
            // created.
            return _result
        }
    }

    /**
     * Same once-only, double-checked pattern as primeDashboardDao, for InboxChipsDao_Impl;
     * chipsDao() returns this method's result.
     */
    public override fun inboxChipsDao(): InboxChipsDao {
        val _dao: InboxChipsDao_Impl? = _InboxChipsDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: InboxChipsDao_Impl? = _InboxChipsDao
            if (_result == null) {
                _result = InboxChipsDao_Impl(this)
                _InboxChipsDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building QuoteItemizationDao_Impl on the first call only.
     */
    public override fun getQuoteItemizationDao(): QuoteItemizationDao {
        val _dao: QuoteItemizationDao_Impl? = _QuoteItemizationDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: QuoteItemizationDao_Impl? = _QuoteItemizationDao
            if (_result == null) {
                _result = QuoteItemizationDao_Impl(this)
                _QuoteItemizationDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building InboxSortDao_Impl on the first call only.
     */
    public override fun getInboxSortDao(): InboxSortDao {
        val _dao: InboxSortDao_Impl? = _InboxSortDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: InboxSortDao_Impl? = _InboxSortDao
            if (_result == null) {
                _result = InboxSortDao_Impl(this)
                _InboxSortDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building QuotePrefillingDao_Impl on the first call only.
     */
    public override fun getQuotePrefillingDao(): QuotePrefillingDao {
        val _dao: QuotePrefillingDao_Impl? = _QuotePrefillingDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: QuotePrefillingDao_Impl? = _QuotePrefillingDao
            if (_result == null) {
                _result = QuotePrefillingDao_Impl(this)
                _QuotePrefillingDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern for CustomerInboxDao_Impl; attachmentDao() returns this method's
     * result, so both accessors share one instance.
     */
    public override fun getCustomerInboxDao(): CustomerInboxDao {
        val _dao: CustomerInboxDao_Impl? = _CustomerInboxDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: CustomerInboxDao_Impl? = _CustomerInboxDao
            if (_result == null) {
                _result = CustomerInboxDao_Impl(this)
                _CustomerInboxDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building ArchivedInboxDao_Impl on the first call only.
     */
    public override fun getArchivedInboxDao(): ArchivedInboxDao {
        val _dao: ArchivedInboxDao_Impl? = _ArchivedInboxDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: ArchivedInboxDao_Impl? = _ArchivedInboxDao
            if (_result == null) {
                _result = ArchivedInboxDao_Impl(this)
                _ArchivedInboxDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building RequestsInboxDao_Impl on the first call only.
     */
    public override fun getRequestsInboxDao(): RequestsInboxDao {
        val _dao: RequestsInboxDao_Impl? = _RequestsInboxDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: RequestsInboxDao_Impl? = _RequestsInboxDao
            if (_result == null) {
                _result = RequestsInboxDao_Impl(this)
                _RequestsInboxDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building QuotedInboxDao_Impl on the first call only.
     */
    public override fun getQuotedInboxDao(): QuotedInboxDao {
        val _dao: QuotedInboxDao_Impl? = _QuotedInboxDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: QuotedInboxDao_Impl? = _QuotedInboxDao
            if (_result == null) {
                _result = QuotedInboxDao_Impl(this)
                _QuotedInboxDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building BadgeConfigDao_Impl on the first call only.
     */
    public override fun getBadgeConfigDao(): BadgeConfigDao {
        val _dao: BadgeConfigDao_Impl? = _BadgeConfigDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: BadgeConfigDao_Impl? = _BadgeConfigDao
            if (_result == null) {
                _result = BadgeConfigDao_Impl(this)
                _BadgeConfigDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern for BottomNavigationDao_Impl; bottomNavigationDao() delegates
     * here, so both accessors share one instance.
     */
    public override fun getBottomNavigationDao(): BottomNavigationDao {
        val _dao: BottomNavigationDao_Impl? = _BottomNavigationDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: BottomNavigationDao_Impl? = _BottomNavigationDao
            if (_result == null) {
                _result = BottomNavigationDao_Impl(this)
                _BottomNavigationDao = _result
            }
            return _result
        }
    }

    /** The same DAO under the base's other accessor (CraftsmenComponent's BottomNavigationDao factory calls it). */
    public override fun bottomNavigationDao(): BottomNavigationDao = getBottomNavigationDao()

    /** The inbox chips DAO under the base's other accessor (the chips DAO factory calls it). */
    public override fun chipsDao(): InboxChipsDao = inboxChipsDao()

    /** The customer inbox DAO (attachment uploads) under the base's other accessor (the attachment DAO factory calls it). */
    public override fun attachmentDao(): CustomerInboxDao = getCustomerInboxDao()

    /** The file upload table's grouped DAO (FileUploadDaoImpl), built once per database like the others. */
    private val _craftsmenDao: Lazy<CraftsmenDao> = lazy { FileUploadDaoImpl(this) }

    /** The base's craftsmen DAO accessor (CraftsmenDaoProvider5 calls it). */
    public override fun craftsmenDao(): CraftsmenDao = _craftsmenDao.value

    /** The customer lead DAO declares no query (nothing calls it), so one empty instance serves. */
    private val _customerLeadDao: CustomerLeadDao by lazy { object : CustomerLeadDao {} }

    /**
     * Returns the instance held by the lazy delegate. Kotlin's default lazy is synchronized, so
     * concurrent first calls still build a single object. Its empty body compiles only because
     * CustomerLeadDao leaves no abstract member to implement.
     */
    public override fun customerLeadDao(): CustomerLeadDao = _customerLeadDao

    /** The template DAO declares no query either (nothing calls it). */
    private val _templateDao: TemplateDao by lazy { object : TemplateDao {} }

    /**
     * Same lazy single instance for TemplateDao; the empty anonymous object compiles only if
     * TemplateDao has no abstract member.
     */
    public override fun templateDao(): TemplateDao = _templateDao

    /** The profile DAO declares no query either (nothing calls it). */
    private val _profileDao: ProfileDao by lazy { object : ProfileDao {} }

    /**
     * Same lazy single instance for ProfileDao, with the same compile-time condition on abstract
     * members.
     */
    public override fun profileDao(): ProfileDao = _profileDao

    /** The auth DAO declares no query either (nothing calls it). */
    private val _authDao: AuthDao by lazy { object : AuthDao {} }

    /**
     * Same lazy single instance for AuthDao; repeated calls return the identical object.
     */
    public override fun authDao(): AuthDao = _authDao

    /** The inbox lead DAO declares no query either (nothing calls it). */
    private val _inboxLeadDao: InboxLeadDao by lazy { object : InboxLeadDao {} }

    /**
     * Same lazy single instance for InboxLeadDao; repeated calls return the identical object.
     */
    public override fun inboxLeadDao(): InboxLeadDao = _inboxLeadDao

    /** The quoting config DAO declares no query either (nothing calls it). */
    private val _quotingConfigDao: QuotingConfigDao by lazy { object : QuotingConfigDao {} }

    /**
     * Same lazy single instance for QuotingConfigDao; repeated calls return the identical object.
     */
    public override fun quotingConfigDao(): QuotingConfigDao = _quotingConfigDao

    /** The review DAO declares no query either (nothing calls it). */
    private val _reviewDao: ReviewDao by lazy { object : ReviewDao {} }

    /**
     * Same lazy single instance for ReviewDao; repeated calls return the identical object.
     */
    public override fun reviewDao(): ReviewDao = _reviewDao

    /**
     * As Room generates for every DAO a database declares: the DAO's Room implementation
     * (MessengerConfigurationDao_Impl, the native messenger's configuration DAO) built on this
     * database, once, under the shared lock. Its table lives in the messenger database's schema.
     */
    public override fun conversationDao(): ConversationDao {
        // Fast path: once the cache is set, it is returned without touching the lock.
        val _dao: MessengerConfigurationDao_Impl? = _ConversationDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: MessengerConfigurationDao_Impl? = _ConversationDao
            if (_result == null) {
                _result = MessengerConfigurationDao_Impl(this)
                _ConversationDao = _result
            }
            return _result
        }
    }

    /**
     * Same pattern for the message DAO's Room implementation (UploadDaoImpl, the native messenger's
     * upload DAO); its table too lives in the messenger database's schema.
     */
    public override fun messageDao(): MessageDao {
        // Fast path: once the cached UploadDaoImpl is set, it is returned without touching the
        // lock.
        val _dao: UploadDaoImpl? = _MessageDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: UploadDaoImpl? = _MessageDao
            if (_result == null) {
                _result = UploadDaoImpl(this)
                _MessageDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building UploadDao_Impl on the first call only.
     */
    public override fun getUploadDao(): UploadDao {
        val _dao: UploadDao_Impl? = _UploadDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: UploadDao_Impl? = _UploadDao
            if (_result == null) {
                _result = UploadDao_Impl(this)
                _UploadDao = _result
            }
            return _result
        }
    }

    /**
     * Same double-checked pattern, building CurrentModifiedQuoteDao_Impl on the first call only.
     */
    public override fun getCurrentModifiedQuoteDao(): CurrentModifiedQuoteDao {
        val _dao: CurrentModifiedQuoteDao_Impl? = _CurrentModifiedQuoteDao
        if (_dao != null) {
            return _dao
        }
        synchronized(this) {
            var _result: CurrentModifiedQuoteDao_Impl? = _CurrentModifiedQuoteDao
            if (_result == null) {
                _result = CurrentModifiedQuoteDao_Impl(this)
                _CurrentModifiedQuoteDao = _result
            }
            return _result
        }
    }
}
