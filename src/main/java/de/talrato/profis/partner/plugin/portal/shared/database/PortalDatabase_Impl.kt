/*
 * Provides the concrete PortalDatabase: it creates, drops and checks three SQLite tables
 * (job_item, chat_item and banner_items), builds the open helper that runs those steps, and hands
 * out three lazily created DAO objects. createOpenHelper wraps an anonymous gt3.b subclass in a
 * gt3. It sets that gt3 as the callback of a SupportSQLiteOpenHelper configuration and lets the
 * configured factory build the helper. The subclass's methods create or drop the tables, notify
 * whatever is in mCallbacks, store the open connection in mDatabase, and compare expected table
 * layouts with ones taken from the connection. The invalidation tracker and clearAllTables use the
 * same three table names. The three DAO getters cache their results in volatile fields and use
 * this instance as their shared lock.
 */
package de.talrato.profis.partner.plugin.portal.shared.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import unnamed.BannerItemDaoImpl
import unnamed.ChatsDaoImpl
import unnamed.DataSource
import unnamed.DataSyncRepository
import unnamed.JobsDatabase
import unnamed.LessonsRepository
import unnamed.gt3
import unnamed.t
import unnamed.x24

@Suppress("ktlint:standard:property-naming")
class PortalDatabase_Impl : PortalDatabase() {
    @Volatile
    @JvmField
    public var _jobDao: JobsDatabase? = null

    /**
     * Caches the ChatsDaoImpl behind chatDao in the same way, and stays null until the first
     * access.
     */
    @Volatile
    @JvmField
    public var _chatDao: ChatsDaoImpl? = null

    /**
     * Caches the BannerItemDaoImpl behind bannerDao. The field has the concrete type, while
     * bannerDao exposes it as DataSource.
     */
    @Volatile
    @JvmField
    public var _bannerDao: BannerItemDaoImpl? = null

    /**
     * Builds the SQLite open helper. All schema work lives in the anonymous gt3.b subclass. That
     * object is wrapped in a gt3, and the gt3 is set as the configuration's callback. Only the
     * helper made by the factory is returned.
     */
    public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // Despite its name, openHelper holds the gt3 that is later passed to builder.callback, not
        // the helper that is returned. It is built from config, the anonymous object and two
        // string literals, and the first literal is the same string that a writes as
        // identity_hash.
        val openHelper =
                gt3(
                        config,
                        object : gt3.b(110600003) {
                            // Creates the three data tables and the room_master_table row. Every
                            // CREATE uses IF NOT EXISTS and the row uses INSERT OR REPLACE, so
                            // running this against a database that already has these tables keeps
                            // the existing rows instead of failing.
                            override fun a(connection: SupportSQLiteDatabase) {
                                // job_item keeps at most one row per enquiry_id, its primary key,
                                // and quote_id may be null. f builds the same 29 columns with the
                                // same types and NOT NULL flags in _columnsJobItem, so any change
                                // to this statement has a counterpart there.
                                connection.execSQL("CREATE TABLE IF NOT EXISTS `job_item` " +
                                                "(`enquiry_id` TEXT NOT NULL," +
                                                " `quote_id` TEXT, " +
                                                "`archived` INTEGER NOT NULL, `city` TEXT, " +
                                                "`created_at` TEXT, " +
                                                "`distance_in_km` REAL, `expires_at` TEXT," +
                                                " `favored` INTEGER NOT NULL, " +
                                                "`first_name` TEXT, `job_detail_url` TEXT, " +
                                                "`job_global_state` TEXT, `job_phase` TEXT, " +
                                                "`last_name` TEXT, `latest_message_at` TEXT, " +
                                                "`pair_origin` TEXT, `pair_quotable_until` TEXT, " +
                                                "`postcode` TEXT, `precise_updated_at` TEXT NOT NULL, " +
                                                "`precise_updated_at_millis` INTEGER NOT NULL, " +
                                                "`product_code` TEXT NOT NULL, `quote_details_url` TEXT, " +
                                "`quote_insights_url` TEXT, " +
                                                "`read_only` INTEGER NOT NULL, `salutation` TEXT," +
                                                " `service_key` TEXT, `service_subtitle` TEXT, " +
                                                "`service_title` TEXT, `unread` INTEGER NOT NULL," +
                                                " `updated_at` TEXT, PRIMARY KEY(`enquiry_id`))")
                                // chat_item is also keyed by enquiry_id rather than quote_id, so
                                // it holds at most one row per enquiry even though quote_id is NOT
                                // NULL. Unlike in job_item, precise_updated_at and
                                // precise_updated_at_millis are nullable here. Its 27 columns are
                                // mirrored in _columnsChatItem.
                                connection.execSQL("CREATE TABLE IF NOT EXISTS `chat_item` " +
                                                "(`quote_id` TEXT NOT NULL, " +
                                                "`enquiry_id` TEXT NOT NULL, " +
                                                "`product_code` TEXT NOT NULL, " +
                                                "`chat_status` TEXT, `job_global_state` TEXT, " +
                                                "`updated_at` TEXT, `precise_updated_at` TEXT, " +
                                                "`precise_updated_at_millis` INTEGER, " +
                                                "`match_type` TEXT, `first_name` TEXT, " +
                                                "`last_name` TEXT, `service_title` TEXT, " +
                                                "`service_subtitle` TEXT, `postcode` TEXT, " +
                                                "`city` TEXT, `unread_messages_count` INTEGER, " +
                                                "`input_field_status` TEXT, `messenger_url` TEXT, " +
                                                "`enquiry_detail_url` TEXT, `quote_insights_url` TEXT," +
                                                " `read_only` INTEGER NOT NULL, " +
                                                "`archived` INTEGER NOT NULL, " +
                                                "`favored` INTEGER NOT NULL, " +
                                                "`latest_message_created_at` TEXT, " +
                                                "`latest_message_text` TEXT, `latest_message_read_at` " +
                                                "TEXT, `latest_message_recipient_type` TEXT, " +
                                                "PRIMARY KEY(`enquiry_id`))")
                                // With AUTOINCREMENT, SQLite never reuses an id. After rows 1 to 3
                                // are deleted, for example by clearAllTables, the next insert
                                // without an id still gets 4, because DELETE does not reset the
                                // counter kept in sqlite_sequence. All other columns, including
                                // product_code, are nullable.
                                connection.execSQL("CREATE TABLE IF NOT EXISTS `banner_items`" +
                                        " (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                                        " `link_text` TEXT, `link_url` TEXT, `text` TEXT, `title` TEXT," +
                                        " `icon` TEXT, `type` TEXT, `product_code` TEXT)")
                                // room_master_table holds one bookkeeping row. b does not drop it,
                                // so the row outlives a drop of the three data tables.
                                connection.execSQL(
                                        "CREATE TABLE IF NOT EXISTS room_master_table" +
                                                " (id INTEGER PRIMARY KEY," +
                                                "identity_hash TEXT)",
                                )
                                // The fixed id 42 combined with INSERT OR REPLACE keeps exactly
                                // one row, and a second run overwrites it. The identity_hash
                                // literal is the same string that is passed as the first of gt3's
                                // two trailing arguments.
                                connection.execSQL(
                                        "INSERT OR REPLACE INTO room_master_table (id," +
                                                "identity_hash) VALUES(42, 'a8be81047c9bc4cf2fc780764fc4b883')",
                                )
                            }

                            // Drops the three data tables; IF EXISTS means an absent table causes
                            // no error. The loop over mCallbacks runs only afterwards, so each
                            // callback sees a connection whose tables are already gone.
                            // room_master_table is left alone.
                            override fun b(connection: SupportSQLiteDatabase) {
                                connection.execSQL("DROP TABLE IF EXISTS `job_item`")
                                connection.execSQL("DROP TABLE IF EXISTS `chat_item`")
                                connection.execSQL("DROP TABLE IF EXISTS `banner_items`")
                                // mCallbacks is read from the outer database. When it is null, the
                                // tables are still dropped and simply no callback runs.
                                if (this@PortalDatabase_Impl.mCallbacks != null) {
                                    for (_callback in this@PortalDatabase_Impl.mCallbacks!!) {
                                        // Each callback is told about the destructive migration.
                                        _callback.onDestructiveMigration(connection)
                                    }
                                }
                            }

                            // Runs no SQL. It only calls onCreate on each entry of mCallbacks, in
                            // list order, with the same connection, and does nothing when
                            // mCallbacks is null.
                            override fun c(connection: SupportSQLiteDatabase) {
                                if (this@PortalDatabase_Impl.mCallbacks != null) {
                                    for (_callback in this@PortalDatabase_Impl.mCallbacks!!) {
                                        _callback.onCreate(connection)
                                    }
                                }
                            }

                            // The connection is stored in mDatabase, and the invalidation tracker is
                            // set up before any callback, so callbacks only start after both are
                            // done. When mCallbacks is null, no callback runs.
                            override fun d(connection: SupportSQLiteDatabase) {
                                this@PortalDatabase_Impl.mDatabase = connection
                                this@PortalDatabase_Impl.internalInitInvalidationTracker(connection)
                                if (this@PortalDatabase_Impl.mCallbacks != null) {
                                    for (_callback in this@PortalDatabase_Impl.mCallbacks!!) {
                                        _callback.onOpen(connection)
                                    }
                                }
                            }

                            // Calls Room's dropFtsSyncTriggers on the connection, which removes
                            // the triggers Room uses to keep FTS tables in sync. It runs no other
                            // statement.
                            override fun e(connection: SupportSQLiteDatabase) {
                                dropFtsSyncTriggers(connection)
                            }

                            // Checks the three tables in turn against layouts built from literals.
                            // For each table it fills a column map, wraps the map in an x24 with
                            // the table name and two empty sets, gets x24.a(connection,
                            // tableName), and compares the two with equals. The first mismatch
                            // returns gt3.c(message, false) at once, so later tables go unchecked.
                            // Only when all three match does it reach gt3.c(null, true).
                            override fun f(connection: SupportSQLiteDatabase): gt3.c {
                                // The initial capacity of 29 equals job_item's column count. Each
                                // x24.a entry gives the name, a number that is 1 only for the
                                // primary key column, 1, the SQL type, a boolean that is true
                                // exactly for the NOT NULL columns of a's CREATE statement, and
                                // null.
                                val _columnsJobItem = HashMap<String, x24.a>(29)
                                // enquiry_id is the only job_item entry with 1 in the second
                                // position, matching PRIMARY KEY(`enquiry_id`) in a.
                                _columnsJobItem.put(
                                        "enquiry_id",
                                        x24.a("enquiry_id", 1, 1, "TEXT", true, null))
                                // quote_id has false here because job_item declares it without NOT
                                // NULL. chat_item's entry with the same name has true.
                                _columnsJobItem.put(
                                        "quote_id",
                                        x24.a("quote_id", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "archived",
                                        x24.a("archived", 0, 1, "INTEGER", true, null))
                                _columnsJobItem.put(
                                        "city",
                                        x24.a("city", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "created_at",
                                        x24.a("created_at", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "distance_in_km",
                                        x24.a("distance_in_km", 0, 1, "REAL", false, null))
                                _columnsJobItem.put(
                                        "expires_at",
                                        x24.a("expires_at", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "favored",
                                        x24.a("favored", 0, 1, "INTEGER", true, null))
                                _columnsJobItem.put(
                                        "first_name",
                                        x24.a("first_name", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "job_detail_url",
                                        x24.a("job_detail_url", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "job_global_state",
                                        x24.a("job_global_state", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "job_phase",
                                        x24.a("job_phase", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "last_name",
                                        x24.a("last_name", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "latest_message_at",
                                        x24.a("latest_message_at", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "pair_origin",
                                        x24.a("pair_origin", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "pair_quotable_until",
                                        x24.a("pair_quotable_until", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "postcode",
                                        x24.a("postcode", 0, 1, "TEXT", false, null))
                                // precise_updated_at and the millis entry below are NOT NULL in
                                // job_item, so both have true. In chat_item the same two names are
                                // nullable and have false.
                                _columnsJobItem.put(
                                        "precise_updated_at",
                                        x24.a(
                                                "precise_updated_at",
                                                0,
                                                1,
                                                "TEXT",
                                                true,
                                                null,
                                        ),
                                )
                                _columnsJobItem.put(
                                        "precise_updated_at_millis",
                                        x24.a(
                                                "precise_updated_at_millis",
                                                0,
                                                1,
                                                "INTEGER",
                                                true,
                                                null,
                                        ),
                                )
                                // product_code is NOT NULL in job_item and chat_item but nullable
                                // in banner_items, and each map follows its own table's CREATE
                                // statement.
                                _columnsJobItem.put(
                                        "product_code",
                                        x24.a("product_code", 0, 1, "TEXT", true, null))
                                _columnsJobItem.put(
                                        "quote_details_url",
                                        x24.a("quote_details_url", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "quote_insights_url",
                                        x24.a("quote_insights_url", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "read_only",
                                        x24.a("read_only", 0, 1, "INTEGER", true, null))
                                _columnsJobItem.put(
                                        "salutation",
                                        x24.a("salutation", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "service_key",
                                        x24.a("service_key", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "service_subtitle",
                                        x24.a("service_subtitle", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "service_title",
                                        x24.a("service_title", 0, 1, "TEXT", false, null))
                                _columnsJobItem.put(
                                        "unread",
                                        x24.a("unread", 0, 1, "INTEGER", true, null))
                                _columnsJobItem.put(
                                        "updated_at",
                                        x24.a("updated_at", 0, 1, "TEXT", false, null))
                                // _indicesJobItem stays empty because a runs no CREATE INDEX for
                                // job_item. The other HashSet(0) passed to x24 is empty as well.
                                val _indicesJobItem = HashSet<x24.d>(0)
                                // _infoJobItem is the expected side of the comparison. It is built
                                // only from the literals above and never reads the connection.
                                val _infoJobItem =
                                        x24(
                                                "job_item",
                                                _columnsJobItem,
                                                HashSet(0),
                                                _indicesJobItem,
                                        )
                                // _existingJobItem is the side taken from the connection, looked
                                // up by the table name job_item.
                                val _existingJobItem =
                                        x24.a(connection, "job_item")
                                // On a mismatch, the message names the table and a qualified
                                // entity name, then prints both objects on separate lines after
                                // Expected: and Found:, using their toString. The false flag goes
                                // with the message, and chat_item and banner_items are not
                                // checked.
                                if (!_infoJobItem.equals(_existingJobItem)) {
                                    return gt3.c(
                                            "job_item(de.talrato.profis.partner.plugin.portal" +
                                                    ".feature.jobs.datasources.database.JobLocal)." +
                                                    "\n" +
                                                    " Expected:\n" +
                                                    _infoJobItem +
                                                    "\n" +
                                                    " Found:\n" +
                                                    _existingJobItem,
                                            false,
                                    )
                                }
                                // The capacity of 27 matches chat_item's column count. The order
                                // of the put calls does not matter, because a HashMap keeps no
                                // insertion order and only the keys and values count.
                                val _columnsChatItem = HashMap<String, x24.a>(27)
                                // quote_id has true in the fifth position because chat_item
                                // declares it NOT NULL. It has 0 in the second position because it
                                // is not the primary key.
                                _columnsChatItem.put(
                                        "quote_id",
                                        x24.a("quote_id", 0, 1, "TEXT", true, null))
                                // enquiry_id is chat_item's primary key, so it alone has 1 in the
                                // second position.
                                _columnsChatItem.put(
                                        "enquiry_id",
                                        x24.a("enquiry_id", 1, 1, "TEXT", true, null))
                                _columnsChatItem.put(
                                        "product_code",
                                        x24.a("product_code", 0, 1, "TEXT", true, null))
                                _columnsChatItem.put(
                                        "chat_status",
                                        x24.a("chat_status", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "job_global_state",
                                        x24.a("job_global_state", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "updated_at",
                                        x24.a("updated_at", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "precise_updated_at",
                                        x24.a(
                                                "precise_updated_at",
                                                0,
                                                1,
                                                "TEXT",
                                                false,
                                                null,
                                        ),
                                )
                                _columnsChatItem.put(
                                        "precise_updated_at_millis",
                                        x24.a(
                                                "precise_updated_at_millis",
                                                0,
                                                1,
                                                "INTEGER",
                                                false,
                                                null,
                                        ),
                                )
                                _columnsChatItem.put(
                                        "match_type",
                                        x24.a("match_type", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "first_name",
                                        x24.a("first_name", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "last_name",
                                        x24.a("last_name", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "service_title",
                                        x24.a("service_title", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "service_subtitle",
                                        x24.a("service_subtitle", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "postcode",
                                        x24.a("postcode", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "city",
                                        x24.a("city", 0, 1, "TEXT", false, null))
                                // unread_messages_count is a nullable INTEGER here, unlike
                                // job_item's unread column, which is INTEGER NOT NULL.
                                _columnsChatItem.put(
                                        "unread_messages_count",
                                        x24.a(
                                                "unread_messages_count",
                                                0,
                                                1,
                                                "INTEGER",
                                                false,
                                                null,
                                        ),
                                )
                                _columnsChatItem.put(
                                        "input_field_status",
                                        x24.a("input_field_status", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "messenger_url",
                                        x24.a("messenger_url", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "enquiry_detail_url",
                                        x24.a("enquiry_detail_url", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "quote_insights_url",
                                        x24.a("quote_insights_url", 0, 1, "TEXT", false, null))
                                // Apart from quote_id, enquiry_id and product_code, read_only,
                                // archived and favored are chat_item's only NOT NULL columns.
                                // These six entries are therefore the only ones with true.
                                _columnsChatItem.put(
                                        "read_only",
                                        x24.a("read_only", 0, 1, "INTEGER", true, null))
                                _columnsChatItem.put(
                                        "archived",
                                        x24.a("archived", 0, 1, "INTEGER", true, null))
                                _columnsChatItem.put(
                                        "favored",
                                        x24.a("favored", 0, 1, "INTEGER", true, null))
                                _columnsChatItem.put(
                                        "latest_message_created_at",
                                        x24.a(
                                                "latest_message_created_at",
                                                0,
                                                1,
                                                "TEXT",
                                                false,
                                                null,
                                        ),
                                )
                                _columnsChatItem.put(
                                        "latest_message_text",
                                        x24.a("latest_message_text", 0, 1, "TEXT", false, null))
                                _columnsChatItem.put(
                                        "latest_message_read_at",
                                        x24.a(
                                                "latest_message_read_at",
                                                0,
                                                1,
                                                "TEXT",
                                                false,
                                                null,
                                        ),
                                )
                                _columnsChatItem.put(
                                        "latest_message_recipient_type",
                                        x24.a(
                                                "latest_message_recipient_type",
                                                0,
                                                1,
                                                "TEXT",
                                                false,
                                                null,
                                        ),
                                )
                                val _indicesChatItem = HashSet<x24.d>(0)
                                val _infoChatItem =
                                        x24(
                                                "chat_item",
                                                _columnsChatItem,
                                                HashSet(0),
                                                _indicesChatItem,
                                        )
                                // This is taken from the connection in the same way as
                                // _existingJobItem, and it is reached only when job_item has
                                // already matched.
                                val _existingChatItem =
                                        x24.a(connection, "chat_item")
                                // A failed chat_item check reports chat_item with its own
                                // qualified entity name, and banner_items is then skipped.
                                if (!_infoChatItem.equals(_existingChatItem)) {
                                    return gt3.c(
                                            "chat_item(de.talrato.profis.partner.plugin.portal.feature" +
                                                    ".chats.datasources.database.ChatLocal)." +
                                                    "\n" +
                                                    " Expected:\n" +
                                                    _infoChatItem +
                                                    "\n" +
                                                    " Found:\n" +
                                                    _existingChatItem,
                                            false,
                                    )
                                }
                                // The capacity of 8 matches banner_items' eight columns. id is
                                // both the primary key and the only NOT NULL column, so it alone
                                // has 1 and true.
                                val _columnsBannerItems = HashMap<String, x24.a>(8)
                                _columnsBannerItems.put(
                                        "id",
                                        x24.a("id", 1, 1, "INTEGER", true, null))
                                _columnsBannerItems.put(
                                        "link_text",
                                        x24.a("link_text", 0, 1, "TEXT", false, null))
                                _columnsBannerItems.put(
                                        "link_url",
                                        x24.a("link_url", 0, 1, "TEXT", false, null))
                                _columnsBannerItems.put(
                                        "text",
                                        x24.a("text", 0, 1, "TEXT", false, null))
                                _columnsBannerItems.put(
                                        "title",
                                        x24.a("title", 0, 1, "TEXT", false, null))
                                _columnsBannerItems.put(
                                        "icon",
                                        x24.a("icon", 0, 1, "TEXT", false, null))
                                _columnsBannerItems.put(
                                        "type",
                                        x24.a("type", 0, 1, "TEXT", false, null))
                                // product_code has false here, unlike in the other two maps,
                                // because banner_items leaves it nullable.
                                _columnsBannerItems.put(
                                        "product_code",
                                        x24.a("product_code", 0, 1, "TEXT", false, null))
                                val _indicesBannerItems = HashSet<x24.d>(0)
                                val _infoBannerItems =
                                        x24(
                                                "banner_items",
                                                _columnsBannerItems,
                                                HashSet(0),
                                                _indicesBannerItems,
                                        )
                                val _existingBannerItems =
                                        x24.a(connection, "banner_items")
                                // banner_items is the last table checked, and its mismatch message
                                // uses the same Expected and Found layout.
                                if (!_infoBannerItems.equals(_existingBannerItems)) {
                                    return gt3.c(
                                            "banner_items(de.talrato.profis.partner.plugin.portal" +
                                                    ".feature.welcomebanner.datasources.database" +
                                                    ".BannerLocal)." +
                                                    "\n" +
                                                    " Expected:\n" +
                                                    _infoBannerItems +
                                                    "\n" +
                                                    " Found:\n" +
                                                    _existingBannerItems,
                                            false,
                                    )
                                }
                                // This is reached only after all three comparisons succeed. No
                                // message is needed, so null is paired with true.
                                return gt3.c(null, true)
                            }
                        },
                        "a8be81047c9bc4cf2fc780764fc4b883",
                        "7e03ef53a1a2231841ed17c1ac9d6fee",
                )
        // The builder is seeded from the context and the name. It receives the open helper built
        // above, and the result goes through the configured factory.
        val builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        // config.name is passed on unchanged. If it is null, the SQLite helper opens an in-memory
        // database instead of a file.
        builder.name(config.name)
        builder.callback(openHelper)
        val configuration = builder.build()
        return config.sqliteOpenHelperFactory.create(configuration)
    }

    /**
     * Registers the three table names with an InvalidationTracker. The two empty maps register no
     * shadow tables and no views, so the tracked set is exactly job_item, chat_item and
     * banner_items.
     */
    public override fun createInvalidationTracker(): InvalidationTracker =
            InvalidationTracker(
                    this,
                    HashMap(0),
                    HashMap(0),
                    "job_item",
                    "chat_item",
                    "banner_items",
            )

    // Empties the three tables in one transaction, then checkpoints and vacuums the file.
    public override fun clearAllTables() {
        // This check runs before the writable database is even obtained.
        super.assertNotMainThread()
        // The writable database is fetched outside the try block. If fetching it throws, no
        // transaction is begun and the finally block does not run.
        val _db = super.openHelper.writableDatabase
        try {
            // All three DELETEs share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped, but the finally block still ends the
            // transaction before the exception leaves the method.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `job_item`")
            _db.execSQL("DELETE FROM `chat_item`")
            _db.execSQL("DELETE FROM `banner_items`")
            super.setTransactionSuccessful()
        } finally {
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite rejects VACUUM inside a transaction, so it runs only when this connection has
            // no transaction still open. It is skipped, for example, when an outer transaction is
            // still active.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * Maps each of the three DAO types to an empty list, so none of them declares a required type
     * converter. A new map is built on every call.
     */
    public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
        val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
        _typeConvertersMap.put(LessonsRepository::class.java, Collections.emptyList())
        _typeConvertersMap.put(DataSyncRepository::class.java, Collections.emptyList())
        _typeConvertersMap.put(DataSource::class.java, Collections.emptyList())
        return _typeConvertersMap
    }

    /**
     * Returns a new empty set on each call, so no auto-migration spec classes are required.
     */
    public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
        val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
        return _autoMigrationSpecsSet
    }

    /**
     * Ignores autoMigrationSpecs and returns a new empty list, so this class supplies no automatic
     * migrations.
     */
    public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
        val _autoMigrations = ArrayList<Migration>()
        return _autoMigrations
    }

    public override val jobDao: LessonsRepository
        get() {
            if (_jobDao != null) {
                return _jobDao!!
            }
            return synchronized(this) {
                if (_jobDao == null) {
                    _jobDao = JobsDatabase(this)
                }
                _jobDao!!
            }
        }

    /**
     * Uses the same double-checked creation for ChatsDaoImpl. All three getters lock on the same
     * object, so creating one DAO briefly blocks first-time creation of the others. Cached reads
     * never take the lock.
     */
    public override val chatDao: DataSyncRepository
        get() {
            if (_chatDao != null) {
                return _chatDao!!
            }
            return synchronized(this) {
                if (_chatDao == null) {
                    _chatDao = ChatsDaoImpl(this)
                }
                _chatDao!!
            }
        }

    /**
     * Uses the same pattern for BannerItemDaoImpl. Nothing in this class resets the field once it
     * is set, so later calls return the same instance.
     */
    public override val bannerDao: DataSource
        get() {
            if (_bannerDao != null) {
                return _bannerDao!!
            }
            return synchronized(this) {
                if (_bannerDao == null) {
                    _bannerDao = BannerItemDaoImpl(this)
                }
                _bannerDao!!
            }
        }
}
