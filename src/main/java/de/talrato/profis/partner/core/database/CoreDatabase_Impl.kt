/*
 * Implements CoreDatabase with Room. It hands out DAOs built on demand, lists the five tables for
 * invalidation tracking and builds the SQLite open helper. createOpenHelper wraps an anonymous
 * gt3.b subclass, together with two hash strings, into a gt3 and gives it as the open callback to
 * the configuration's factory. That subclass creates and drops the tables, forwards to mCallbacks,
 * stores the opened connection and compares each table's expected layout with the one read from
 * the connection. clearAllTables deletes every row in one transaction and then checkpoints and
 * vacuums the file.
 */
package de.talrato.profis.partner.core.database

import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.dropFtsSyncTriggers
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.AccountJsonDao
import unnamed.AccountJsonDaoImpl
import unnamed.AccountSettingsDao
import unnamed.AccountSettingsDaoImpl
import unnamed.BadgeCountDao
import unnamed.BadgeCountDaoImpl
import unnamed.ProfileIconWidgetDao
import unnamed.ProfileIconWidgetDaoImpl
import unnamed.ProfileSwitchDao
import unnamed.ProfileSwitchDaoImpl
import unnamed.gt3
import unnamed.t
import unnamed.x24

/**
 * All five DAO fields follow one pattern. lazy(this) synchronizes on the database instance, so
 * each DAO is built exactly once, on its first getter call, even when threads race, and each DAO
 * is given this database.
 */
@Suppress("unchecked_cast", "REDUNDANT_PROJECTION")
class CoreDatabase_Impl : CoreDatabase() {

    private val _accountJsonDao = lazy(this) { AccountJsonDaoImpl(this) }

    override fun getAccountJsonDao(): AccountJsonDao = _accountJsonDao.value

    private val _accountSettingsDao = lazy(this) { AccountSettingsDaoImpl(this) }

    override fun getAccountSettingsDao(): AccountSettingsDao = _accountSettingsDao.value

    private val _badgeCountDao = lazy(this) { BadgeCountDaoImpl(this) }

    override fun getBadgeCountDao(): BadgeCountDao = _badgeCountDao.value

    private val _profileSwitchDao = lazy(this) { ProfileSwitchDaoImpl(this) }

    override fun getProfileSwitchDao(): ProfileSwitchDao = _profileSwitchDao.value

    private val _profileIconWidgetDao = lazy(this) { ProfileIconWidgetDaoImpl(this) }

    override fun getProfileIconWidgetDao(): ProfileIconWidgetDao = _profileIconWidgetDao.value

    /**
     * Room's tracker is given no shadow tables and no views. Its table names must be the same five
     * that a creates and clearAllTables empties, or changes to a table left off the list would not
     * reach observers.
     */
    override fun createInvalidationTracker(): InvalidationTracker =
        InvalidationTracker(
            this,
            mutableMapOf(),
            mutableMapOf(),
            "account_json",
            "account_settings_json",
            "badge_count",
            "profile_switch",
            "profile_icon_widget",
        )

    /**
     * The helper itself comes from config.sqliteOpenHelperFactory; the code here only assembles
     * the gt3 callback and the configuration that the factory is given.
     */
    override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
        // The first string is the same literal that a stores as identity_hash in
        // room_master_table, so the two stay in step only if both are edited together.
        val _openCallback = gt3(
            config,
            object : gt3.b(110600004) {
                // Each CREATE uses IF NOT EXISTS, so on a file that already holds some tables
                // those tables and their rows are left untouched. Column names, types and NOT NULL
                // here have to agree with the entries in f, since f compares the two table by
                // table.
                override fun a(connection: SupportSQLiteDatabase) {
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_json` (`id` TEXT NOT NULL, `value` TEXT, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `account_settings_json` (`id` INTEGER NOT NULL, `accountSettingsLocalJson` TEXT NOT NULL, PRIMARY KEY(`id`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `badge_count` (`productCode` TEXT NOT NULL, `jobs` INTEGER NOT NULL, `chats` INTEGER NOT NULL, PRIMARY KEY(`productCode`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_switch` (`productCode` TEXT NOT NULL, `order` INTEGER NOT NULL, `title` TEXT NOT NULL, `description` TEXT, `url` TEXT NOT NULL, PRIMARY KEY(`productCode`))")
                    connection.execSQL("CREATE TABLE IF NOT EXISTS `profile_icon_widget` (`productCode` TEXT NOT NULL, `profileImageUrl` TEXT NOT NULL, `showNotificationBadge` INTEGER NOT NULL, `notificationCount` INTEGER, PRIMARY KEY(`productCode`))")
                    // INSERT OR REPLACE on the fixed id 42 keeps at most one row in
                    // room_master_table and overwrites the stored hash on reruns.
                    connection.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
                    connection.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '11cec563f1711585262fb042e6306d35')")
                }

                // All five tables are dropped before the onDestructiveMigration callbacks run, so
                // those callbacks see the empty schema. A null mCallbacks means no callbacks.
                override fun b(connection: SupportSQLiteDatabase) {
                    // IF EXISTS stops a drop from failing when its table was never created, e.g.
                    // on a file that holds only account_json.
                    connection.execSQL("DROP TABLE IF EXISTS `account_json`")
                    connection.execSQL("DROP TABLE IF EXISTS `account_settings_json`")
                    connection.execSQL("DROP TABLE IF EXISTS `badge_count`")
                    connection.execSQL("DROP TABLE IF EXISTS `profile_switch`")
                    connection.execSQL("DROP TABLE IF EXISTS `profile_icon_widget`")

                    val callbacks = this@CoreDatabase_Impl.mCallbacks
                    for (callback in callbacks.orEmpty()) {
                        callback.onDestructiveMigration(connection)
                    }
                }

                // Each callback's onCreate gets the connection; with mCallbacks null, nothing runs.
                override fun c(connection: SupportSQLiteDatabase) {
                    val callbacks = this@CoreDatabase_Impl.mCallbacks
                    for (callback in callbacks.orEmpty()) {
                        callback.onCreate(connection)
                    }
                }

                // The connection is stored before internalInitInvalidationTracker and the callbacks run, so both can already
                // reach it through this database.
                override fun d(connection: SupportSQLiteDatabase) {
                    this@CoreDatabase_Impl.mDatabase = connection
                    this@CoreDatabase_Impl.internalInitInvalidationTracker(connection)

                    val callbacks = this@CoreDatabase_Impl.mCallbacks
                    for (callback in callbacks.orEmpty()) {
                        callback.onOpen(connection)
                    }
                }

                // Room's dropFtsSyncTriggers removes any FTS sync triggers in the file; none of
                // the five tables created in a is an FTS table.
                override fun e(connection: SupportSQLiteDatabase) {
                    dropFtsSyncTriggers(connection)
                }

                // Tables are checked in a fixed order, and the first mismatch returns at once, so
                // with a broken badge_count the last two tables are never read. A mismatch yields
                // gt3.c with the table, its model class, the Expected and Found text and false.
                // gt3.c(null, true) is returned only when all five are equal. The true or false in
                // each column entry follows that column's NOT NULL in a, e.g. false for value,
                // description and notificationCount.
                override fun f(connection: SupportSQLiteDatabase): gt3.c {
                    val schema = mutableMapOf<String, x24>()
                    val existing = mutableMapOf<String, x24>()

                    // account_json(de.talrato.profis.partner.core.account.domain.AccountJsonLocal)
                    schema["account_json"] = x24(
                        "account_json",
                        mapOf(
                            "id" to x24.a("id", 1, 1, "TEXT", true, null),
                            "value" to x24.a("value", 0, 1, "TEXT", false, null)
                        ),
                        emptySet(),
                        emptySet()
                    )
                    // The value built from the live connection is stored under the same key as the
                    // expected one, so both can be printed side by side in the mismatch message.
                    existing["account_json"] = x24.a(connection, "account_json")

                    if (schema["account_json"] != existing["account_json"]) {
                        return gt3.c(
                            "account_json(de.talrato.profis.partner.core.account.domain.AccountJsonLocal).\n Expected:\n" + schema["account_json"] + "\n Found:\n" + existing["account_json"],
                            false,
                        )
                    }

                    // account_settings_json(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.AccountSettingsJsonLocal)
                    schema["account_settings_json"] = x24(
                        "account_settings_json",
                        mapOf(
                            "id" to x24.a("id", 1, 1, "INTEGER", true, null),
                            "accountSettingsLocalJson" to x24.a("accountSettingsLocalJson", 0, 1, "TEXT", true, null)
                        ),
                        emptySet(),
                        emptySet()
                    )
                    existing["account_settings_json"] = x24.a(connection, "account_settings_json")

                    if (schema["account_settings_json"] != existing["account_settings_json"]) {
                        return gt3.c(
                            "account_settings_json(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.AccountSettingsJsonLocal).\n Expected:\n" + schema["account_settings_json"] + "\n Found:\n" + existing["account_settings_json"],
                            false,
                        )
                    }

                    // badge_count(de.talrato.profis.partner.core.badge.domain.model.BadgeCountLocal)
                    schema["badge_count"] = x24(
                        "badge_count",
                        mapOf(
                            "productCode" to x24.a("productCode", 1, 1, "TEXT", true, null),
                            "jobs" to x24.a("jobs", 0, 1, "INTEGER", true, null),
                            "chats" to x24.a("chats", 0, 1, "INTEGER", true, null)
                        ),
                        emptySet(),
                        emptySet()
                    )
                    existing["badge_count"] = x24.a(connection, "badge_count")

                    if (schema["badge_count"] != existing["badge_count"]) {
                        return gt3.c(
                            "badge_count(de.talrato.profis.partner.core.badge.domain.model.BadgeCountLocal).\n Expected:\n" + schema["badge_count"] + "\n Found:\n" + existing["badge_count"],
                            false,
                        )
                    }

                    // profile_switch(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.ProductEntryLocal)
                    schema["profile_switch"] = x24(
                        "profile_switch",
                        mapOf(
                            "productCode" to x24.a("productCode", 1, 1, "TEXT", true, null),
                            "order" to x24.a("order", 0, 1, "INTEGER", true, null),
                            "title" to x24.a("title", 0, 1, "TEXT", true, null),
                            "description" to x24.a("description", 0, 1, "TEXT", false, null),
                            "url" to x24.a("url", 0, 1, "TEXT", true, null)
                        ),
                        emptySet(),
                        emptySet()
                    )
                    existing["profile_switch"] = x24.a(connection, "profile_switch")

                    if (schema["profile_switch"] != existing["profile_switch"]) {
                        return gt3.c(
                            "profile_switch(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.ProductEntryLocal).\n Expected:\n" + schema["profile_switch"] + "\n Found:\n" + existing["profile_switch"],
                            false,
                        )
                    }

                    // profile_icon_widget(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.ProfileIconWidgetLocal)
                    schema["profile_icon_widget"] = x24(
                        "profile_icon_widget",
                        mapOf(
                            "productCode" to x24.a("productCode", 1, 1, "TEXT", true, null),
                            "profileImageUrl" to x24.a("profileImageUrl", 0, 1, "TEXT", true, null),
                            "showNotificationBadge" to x24.a("showNotificationBadge", 0, 1, "INTEGER", true, null),
                            "notificationCount" to x24.a("notificationCount", 0, 1, "INTEGER", false, null)
                        ),
                        emptySet(),
                        emptySet()
                    )
                    existing["profile_icon_widget"] = x24.a(connection, "profile_icon_widget")

                    if (schema["profile_icon_widget"] != existing["profile_icon_widget"]) {
                        return gt3.c(
                            "profile_icon_widget(de.talrato.profis.partner.core.accountprofiles.datasource.db.model.ProfileIconWidgetLocal).\n Expected:\n" + schema["profile_icon_widget"] + "\n Found:\n" + existing["profile_icon_widget"],
                            false,
                        )
                    }

                    return gt3.c(null, true)
                }
            },
            "11cec563f1711585262fb042e6306d35",
            "f535e824286ea0a609c186099cbf317e"
        )

        // Combines the context, the name and the open callback; the result is built by the factory.
        val _sqliteConfig = SupportSQLiteOpenHelper.Configuration
            .builder(config.context)
            .apply {
                // Room's config.name is nullable; with a null name, SupportSQLiteOpenHelper opens
                // an in-memory database instead of a file.
                name(config.name)
                callback(_openCallback)
            }
            .build()

        return config.sqliteOpenHelperFactory.create(_sqliteConfig)
    }

    // Empties every table in one transaction, then checkpoints and vacuums the file.
    override fun clearAllTables() {
        // The thread check runs first, before writableDatabase, which may have to create or open
        // the file.
        super.assertNotMainThread()
        val _db = super.openHelper.writableDatabase
        try {
            // All five DELETEs share one transaction. If any of them throws,
            // setTransactionSuccessful is skipped and endTransaction rolls back, so no table is
            // left cleared while the others still hold rows.
            super.beginTransaction()
            _db.execSQL("DELETE FROM `account_json`")
            _db.execSQL("DELETE FROM `account_settings_json`")
            _db.execSQL("DELETE FROM `badge_count`")
            _db.execSQL("DELETE FROM `profile_switch`")
            _db.execSQL("DELETE FROM `profile_icon_widget`")
            super.setTransactionSuccessful()
        } finally {
            // The finally block runs on success and on failure. The checkpoint's cursor is closed
            // at once because only its side effect matters: FULL copies write-ahead log content
            // back into the main database file.
            super.endTransaction()
            _db.query("PRAGMA wal_checkpoint(FULL)").close()
            // SQLite refuses VACUUM inside a transaction. If clearAllTables is called while an
            // outer transaction is open, endTransaction closes only the inner one, inTransaction
            // stays true and VACUUM is skipped.
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM")
            }
        }
    }

    /**
     * No auto migrations are declared, so each call returns a new, empty list, just as the spec
     * set below is empty.
     */
    override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> = ArrayList()

    override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> = HashSet()

    /**
     * Each DAO is listed with an empty converter list, so none of them needs a type converter to
     * be supplied.
     */
    override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> = mapOf<Class<*>, List<Class<*>>>(
        AccountJsonDao::class.java to emptyList(),
        AccountSettingsDao::class.java to emptyList(),
        BadgeCountDao::class.java to emptyList(),
        ProfileSwitchDao::class.java to emptyList(),
        ProfileIconWidgetDao::class.java to emptyList(),
    )
}
