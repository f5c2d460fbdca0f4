/*
 * Implements the abstract Database on Room: createOpenHelper wires a RoomOpenDelegate whose
 * callback creates, drops and validates the `inobx` and `message_templates` tables and forwards
 * lifecycle events to the registered RoomDatabase callbacks. onOpen stores the opened connection
 * and sets up invalidation tracking, which createInvalidationTracker limits to those same two
 * tables. The two DAO properties build their implementations lazily, at most once per instance,
 * sharing the instance as lock. clearAllTables empties both tables and then compacts the file, and
 * it must be called off the main thread.
 */
package de.talrato.profis.partner.plugin.mover.datasource.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import unnamed.Database2
import unnamed.IndexSetFactory
import unnamed.InboxDaoImpl
import unnamed.ItemStore2
import unnamed.MessageTemplatesDaoImpl
import unnamed.MismatchMessageBuilder
import unnamed.OpenHelperFactory
import unnamed.PartnerDao
import unnamed.RoomConfiguration
import unnamed.RoomOpenDelegate
import unnamed.RoomOpenDelegate.OpenDelegateCallback
import unnamed.RoomOpenDelegate.OpenDelegateResult
import unnamed.SqlExecutor
import unnamed.SupportDatabase
import unnamed.TableInfo
import unnamed.TableInfo.Column
import unnamed.dropFtsSyncTriggers

class Database_Impl : Database() {
  @JvmField
  @Volatile
  var _inboxDao: InboxDaoImpl? = null

  @JvmField
  @Volatile
  var _messageTemplateDao: MessageTemplatesDaoImpl? = null

  override fun createOpenHelper(config: RoomConfiguration): OpenHelperFactory {
    // The first hash argument passed to the delegate below is the same string that createAllTables
    // writes into room_master_table.
    val _openCallback: RoomOpenDelegate = RoomOpenDelegate(config, object : OpenDelegateCallback(110600003) {
      override fun createAllTables(db: SupportDatabase) {
        // Every statement uses IF NOT EXISTS or INSERT OR REPLACE, so running this on a file that
        // already has the tables leaves them in place and keeps a single room_master_table row
        // with id 42.
        SqlExecutor.execute(db, "CREATE TABLE IF NOT EXISTS `inobx` (`pair_uuid` TEXT NOT NULL, `account_id` TEXT NOT NULL, `click_url` TEXT, `customer_name` TEXT, `date` TEXT, `details` TEXT, `is_archived` INTEGER NOT NULL, `is_favored` INTEGER NOT NULL, `message_preview` TEXT, `price` TEXT, `price_type` TEXT, `status` TEXT, `status_color` TEXT, `unread_messages` INTEGER NOT NULL, `cursor` TEXT NOT NULL, `last_message_at` TEXT NOT NULL, `precise_last_message_at_millis` INTEGER NOT NULL, `long_press_actions` TEXT NOT NULL, `swipe_left` TEXT, `swipe_right` TEXT, PRIMARY KEY(`pair_uuid`, `account_id`))",
            "CREATE TABLE IF NOT EXISTS `message_templates` (`id` TEXT NOT NULL, `order` INTEGER NOT NULL, `account_id` TEXT NOT NULL, `title` TEXT, `body` TEXT, `serviceKeys` TEXT NOT NULL, PRIMARY KEY(`id`, `account_id`))",
            "CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)",
            "INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'b91cb9befe4176618032d8ec6d4b55be')")
      }

      // Both tables are dropped before any callback hears of the destructive migration; when
      // mCallbacks is null only the drops run.
      override fun dropAllTables(db: SupportDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `inobx`")
        db.execSQL("DROP TABLE IF EXISTS `message_templates`")
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // Order matters: the connection is stored and invalidation tracking is set up on it before
      // any callback's onOpen runs.
      override fun onOpen(db: SupportDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      override fun onPreMigrate(db: SupportDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file; the first table that differs ends the check with a false result carrying an
      // Expected/Found message, so a mismatch in inobx means message_templates is never read.
      public override fun onValidateSchema(db: SupportDatabase): OpenDelegateResult {
        // Capacity 20 matches the column count: 19 puts here plus swipe_right added by
        // IndexSetFactory.create. The second Column argument is nonzero only for pair_uuid (1) and
        // account_id (2), in their PRIMARY KEY order, and the boolean is true exactly for the NOT
        // NULL columns of the CREATE statement.
        val _columnsInobx: HashMap<String, TableInfo.Column> = HashMap(20)
        _columnsInobx.put("pair_uuid", Column("pair_uuid", 1, 1, "TEXT", true, null))
        _columnsInobx.put("account_id", Column("account_id", 2, 1, "TEXT", true, null))
        _columnsInobx.put("click_url", Column("click_url", 0, 1, "TEXT", false, null))
        _columnsInobx.put("customer_name", Column("customer_name", 0, 1, "TEXT", false, null))
        _columnsInobx.put("date", Column("date", 0, 1, "TEXT", false, null))
        _columnsInobx.put("details", Column("details", 0, 1, "TEXT", false, null))
        _columnsInobx.put("is_archived", Column("is_archived", 0, 1, "INTEGER", true, null))
        _columnsInobx.put("is_favored", Column("is_favored", 0, 1, "INTEGER", true, null))
        _columnsInobx.put("message_preview", Column("message_preview", 0, 1, "TEXT", false, null))
        _columnsInobx.put("price", Column("price", 0, 1, "TEXT", false, null))
        _columnsInobx.put("price_type", Column("price_type", 0, 1, "TEXT", false, null))
        _columnsInobx.put("status", Column("status", 0, 1, "TEXT", false, null))
        _columnsInobx.put("status_color", Column("status_color", 0, 1, "TEXT", false, null))
        _columnsInobx.put("unread_messages", Column("unread_messages", 0, 1, "INTEGER", true, null))
        _columnsInobx.put("cursor", Column("cursor", 0, 1, "TEXT", true, null))
        _columnsInobx.put("last_message_at", Column("last_message_at", 0, 1, "TEXT", true, null))
        _columnsInobx.put("precise_last_message_at_millis", Column("precise_last_message_at_millis", 0, 1, "INTEGER", true, null))
        _columnsInobx.put("long_press_actions", Column("long_press_actions", 0, 1, "TEXT", true, null))
        _columnsInobx.put("swipe_left", Column("swipe_left", 0, 1, "TEXT", false, null))
        // Adds the last column and creates the foreign key set
        val _foreignKeysInobx = IndexSetFactory.create(_columnsInobx, "swipe_right", Column("swipe_right", 0, 1, "TEXT", false, null), 0)
        // No indices are expected, matching a CREATE statement that defines none.
        val _indicesInobx: HashSet<TableInfo.Index> = HashSet(0)
        val _infoInobx: TableInfo = TableInfo("inobx", _columnsInobx, _foreignKeysInobx, _indicesInobx)
        val _existingInobx: TableInfo = TableInfo.read(db, "inobx")
        if (!_infoInobx.equals(_existingInobx)) {
          return OpenDelegateResult(MismatchMessageBuilder.build("inobx(de.talrato.profis.partner.plugin.mover.features.inbox.datasources.database.InboxTileLocal).\n Expected:\n",
              _infoInobx, "\n Found:\n", _existingInobx), false)
        }
        // Six columns: five puts plus serviceKeys; id (1) and account_id (2) again form the
        // composite primary key.
        val _columnsMessageTemplates: HashMap<String, TableInfo.Column> = HashMap(6)
        _columnsMessageTemplates.put("id", Column("id", 1, 1, "TEXT", true, null))
        _columnsMessageTemplates.put("order", Column("order", 0, 1, "INTEGER", true, null))
        _columnsMessageTemplates.put("account_id", Column("account_id", 2, 1, "TEXT", true, null))
        _columnsMessageTemplates.put("title", Column("title", 0, 1, "TEXT", false, null))
        _columnsMessageTemplates.put("body", Column("body", 0, 1, "TEXT", false, null))
        // Adds the last column and creates the foreign key set
        val _foreignKeysMessageTemplates = IndexSetFactory.create(_columnsMessageTemplates, "serviceKeys", Column("serviceKeys", 0, 1, "TEXT", true, null), 0)
        val _indicesMessageTemplates: HashSet<TableInfo.Index> = HashSet(0)
        val _infoMessageTemplates: TableInfo = TableInfo("message_templates", _columnsMessageTemplates, _foreignKeysMessageTemplates, _indicesMessageTemplates)
        val _existingMessageTemplates: TableInfo = TableInfo.read(db, "message_templates")
        if (!_infoMessageTemplates.equals(_existingMessageTemplates)) {
          return OpenDelegateResult(MismatchMessageBuilder.build("message_templates(de.talrato.profis.partner.plugin.mover.features.messagetemplates.datasources.database.MessageTemplateLocal).\n Expected:\n",
              _infoMessageTemplates, "\n Found:\n", _existingMessageTemplates), false)
        }
        // Reached only when both tables match; a null message with true marks success.
        return OpenDelegateResult(null, true)
      }
    }, "b91cb9befe4176618032d8ec6d4b55be", "9aef1e263fece56d8f03c27a84e2dddf")
    // Hands the delegate to SQLite as its open callback under the configured name, and lets the
    // factory taken from the configuration build the helper.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    _sqliteConfig.callback(_openCallback)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  /**
   * Only the two entity tables are tracked; there are no shadow tables or views to map.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "inobx", "message_templates")
  }

  // Empties both tables in one transaction, then checkpoints and vacuums the file.
  public override fun clearAllTables() {
    // Rejects main-thread calls before the database is touched.
    super.assertNotMainThread()
    val _db: SupportDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `inobx`")
      _db.execSQL("DELETE FROM `message_templates`")
      super.setTransactionSuccessful()
    } finally {
      // The finally block runs even when a DELETE throws: endTransaction then rolls back because
      // setTransactionSuccessful was skipped, and the checkpoint and vacuum still run.
      super.endTransaction()
      // A FULL WAL checkpoint writes logged pages back into the main file; the returned cursor is
      // closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open on this connection.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Both DAO types map to empty lists, declaring that neither needs a type converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(ItemStore2::class.java, Collections.emptyList())
    _typeConvertersMap.put(PartnerDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations exist: this set and the list from getAutoMigrations are new and empty on
   * every call.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = ArrayList()
    return _autoMigrations
  }

  /**
   * Double-checked lazy init: the unlocked read returns the cached DAO, otherwise the null check
   * repeats under the instance lock so concurrent first calls create only one InboxDaoImpl.
   */
  public override val inboxDao: ItemStore2
    get() {
      if (_inboxDao != null) {
        return _inboxDao!!
      }
      val dao: InboxDaoImpl
      synchronized(this) {
        if (_inboxDao == null) {
          _inboxDao = InboxDaoImpl(this)
        }
        dao = _inboxDao!!
      }
      return dao
    }

  /**
   * Same pattern as inboxDao on the same monitor, so a first access to either DAO briefly blocks
   * the other.
   */
  public override val messageTemplateDao: PartnerDao
    get() {
      if (_messageTemplateDao != null) {
        return _messageTemplateDao!!
      }
      val dao: MessageTemplatesDaoImpl
      synchronized(this) {
        if (_messageTemplateDao == null) {
          _messageTemplateDao = MessageTemplatesDaoImpl(this)
        }
        dao = _messageTemplateDao!!
      }
      return dao
    }
}
