/*
 * Opens, creates and checks the SQLite file behind EventsDatabase, which has four tables:
 * quote_draft, quote, file_upload and notification_status. createOpenHelper wraps a callback
 * object in RoomOpenDelegate and hands it to the helper factory from the DatabaseConfiguration.
 * That callback creates, drops and validates the tables, and on open it stores the database and
 * starts invalidation tracking. The three DAOs are built on first request, each given this
 * database. The four table names recur in the create, drop, validate, tracker and clear code, so a
 * schema change has to be made in each place.
 */
package de.talrato.profis.partner.plugin.events.common.database

import androidx.room.InvalidationTracker
import java.util.Collections
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.FileUploadDao_Impl
import unnamed.NotificationStatusDao
import unnamed.NotificationStatusDaoImpl2
import unnamed.QuoteDraftDao
import unnamed.QuoteDraftDaoImpl
import unnamed.RoomOpenDelegate
import unnamed.SupportDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.TableInfo
import unnamed.UploadDao
import unnamed.dropFtsSyncTriggers

public class EventsDatabase_Impl : EventsDatabase() {
  /**
   * Built on the first getQuoteDraftDao call and then reused. Kotlin's default lazy synchronizes
   * that first creation, and the two DAO fields below behave the same way.
   */
  private val _quoteDraftDao: Lazy<QuoteDraftDao> = lazy {
    QuoteDraftDaoImpl(this)
  }

  private val _fileUploadDao: Lazy<UploadDao> = lazy {
    FileUploadDao_Impl(this)
  }

  private val _notificationStatusDao: Lazy<NotificationStatusDao> = lazy {
    NotificationStatusDaoImpl2(this)
  }

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The number given to OpenDelegateCallback and the two hash strings after the object are
    // passed to RoomOpenDelegate unchanged. The first hash is the same string that createAllTables
    // writes into room_master_table.
    val _openCallback = RoomOpenDelegate(config, object :
        RoomOpenDelegate.OpenDelegateCallback(110600002) {
      public override fun createAllTables(db: SupportDatabase) {
        // IF NOT EXISTS lets each statement run without failing on a file where some of these
        // tables already exist.
        db.execSQL("CREATE TABLE IF NOT EXISTS `quote_draft` (`pairId` TEXT NOT NULL, `text_body_draft` TEXT, `price_amount_draft` INTEGER, `quote_type` TEXT, `attach_pricelist` INTEGER, `updated_at` TEXT, PRIMARY KEY(`pairId`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `quote` (`pairId` TEXT NOT NULL, `reservation_time_expires_at` TEXT NOT NULL, PRIMARY KEY(`pairId`))")
        // file_upload is the only table with a generated key: id is an AUTOINCREMENT integer,
        // while the other tables are keyed by a TEXT column.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `mime_type_tag` TEXT NOT NULL, `display_name` TEXT NOT NULL, `source_uri` TEXT, `local_file_uri` TEXT, `presign_url` TEXT, `worker_uid` TEXT, `progress` INTEGER, `updated_at` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_status` (`stack` TEXT NOT NULL, `count` INTEGER NOT NULL, `displayAs` TEXT NOT NULL, PRIMARY KEY(`stack`))")
        // room_master_table keeps one row, id 42, and INSERT OR REPLACE overwrites that row
        // instead of adding another.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f67b343f5d2d784070fe4a64d0cfc3b9')")
      }

      // Drops only the four data tables and keeps room_master_table. Registered callbacks get
      // onDestructiveMigration after the drops, and none run when mCallbacks is null.
      public override fun dropAllTables(db: SupportDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `quote_draft`")
        db.execSQL("DROP TABLE IF EXISTS `quote`")
        db.execSQL("DROP TABLE IF EXISTS `file_upload`")
        db.execSQL("DROP TABLE IF EXISTS `notification_status`")
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      public override fun onCreate(db: SupportDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      public override fun onOpen(db: SupportDatabase) {
        // mDatabase is set first, so the invalidation tracker setup and the callbacks both work on
        // this opened database.
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      public override fun onPreMigrate(db: SupportDatabase) {
        dropFtsSyncTriggers(db)
      }

      // Checks the tables in a fixed order and returns at the first mismatch, so a bad quote_draft
      // hides any problems in later tables. For each table it builds an expected TableInfo, reads
      // the live one with TableInfo.read and compares the two with equals. The failure message
      // names the entity class and prints both versions. Only when all four match does it return
      // (null, true).
      public override fun onValidateSchema(db: SupportDatabase):
          RoomOpenDelegate.ValidationResult {
        // Capacity 6 is the column count. In each Column, the second argument is 1 only for the
        // primary-key column, and the boolean mirrors NOT NULL in createAllTables. For example,
        // text_body_draft is nullable there and false here.
        val _columnsQuoteDraft = HashMap<String, TableInfo.Column>(6)
        _columnsQuoteDraft.put("pairId", TableInfo.Column("pairId", 1, 1, "TEXT", true, null))
        _columnsQuoteDraft.put("text_body_draft", TableInfo.Column("text_body_draft", 0, 1, "TEXT",
            false, null))
        _columnsQuoteDraft.put("price_amount_draft", TableInfo.Column("price_amount_draft", 0, 1,
            "INTEGER", false, null))
        _columnsQuoteDraft.put("quote_type", TableInfo.Column("quote_type", 0, 1, "TEXT", false,
            null))
        _columnsQuoteDraft.put("attach_pricelist", TableInfo.Column("attach_pricelist", 0, 1,
            "INTEGER", false, null))
        _columnsQuoteDraft.put("updated_at", TableInfo.Column("updated_at", 0, 1, "TEXT", false,
            null))
        // Both sets are empty: the expected schema declares no foreign keys and no indices for
        // quote_draft, and the same holds for the other tables.
        val _foreignKeysQuoteDraft = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuoteDraft = HashSet<TableInfo.Index>(0)
        val _infoQuoteDraft = TableInfo("quote_draft", _columnsQuoteDraft,
            _foreignKeysQuoteDraft, _indicesQuoteDraft)
        val _existingQuoteDraft = TableInfo.read(db, "quote_draft")
        if (!_infoQuoteDraft.equals(_existingQuoteDraft)) {
          return RoomOpenDelegate.ValidationResult("quote_draft(de.talrato.profis.partner.plugin.events.features.quote.datasources.database.QuoteDraftLocal).\n Expected:\n" +
              _infoQuoteDraft + "\n Found:\n" + _existingQuoteDraft, false)
        }
        val _columnsQuote = HashMap<String, TableInfo.Column>(2)
        _columnsQuote.put("pairId", TableInfo.Column("pairId", 1, 1, "TEXT", true, null))
        _columnsQuote.put("reservation_time_expires_at",
            TableInfo.Column("reservation_time_expires_at", 0, 1, "TEXT", true, null))
        val _foreignKeysQuote = HashSet<TableInfo.ForeignKey>(0)
        val _indicesQuote = HashSet<TableInfo.Index>(0)
        val _infoQuote = TableInfo("quote", _columnsQuote, _foreignKeysQuote, _indicesQuote)
        val _existingQuote = TableInfo.read(db, "quote")
        if (!_infoQuote.equals(_existingQuote)) {
          return RoomOpenDelegate.ValidationResult("quote(de.talrato.profis.partner.plugin.events.features.quote.datasources.database.QuoteLocal).\n Expected:\n" +
              _infoQuote + "\n Found:\n" + _existingQuote, false)
        }
        val _columnsFileUpload = HashMap<String, TableInfo.Column>(10)
        // The not-null flag here matches INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL in
        // createAllTables.
        _columnsFileUpload.put("id", TableInfo.Column("id", 1, 1, "INTEGER", true, null))
        _columnsFileUpload.put("group_id", TableInfo.Column("group_id", 0, 1, "TEXT", true, null))
        _columnsFileUpload.put("mime_type_tag", TableInfo.Column("mime_type_tag", 0, 1, "TEXT",
            true, null))
        _columnsFileUpload.put("display_name", TableInfo.Column("display_name", 0, 1, "TEXT", true,
            null))
        _columnsFileUpload.put("source_uri", TableInfo.Column("source_uri", 0, 1, "TEXT", false,
            null))
        _columnsFileUpload.put("local_file_uri", TableInfo.Column("local_file_uri", 0, 1, "TEXT",
            false, null))
        _columnsFileUpload.put("presign_url", TableInfo.Column("presign_url", 0, 1, "TEXT", false,
            null))
        _columnsFileUpload.put("worker_uid", TableInfo.Column("worker_uid", 0, 1, "TEXT", false,
            null))
        _columnsFileUpload.put("progress", TableInfo.Column("progress", 0, 1, "INTEGER", false,
            null))
        // updated_at is INTEGER here but TEXT in quote_draft. Each table is checked against its
        // own definition, so the two must not be unified carelessly.
        _columnsFileUpload.put("updated_at", TableInfo.Column("updated_at", 0, 1, "INTEGER", false,
            null))
        val _foreignKeysFileUpload = HashSet<TableInfo.ForeignKey>(0)
        val _indicesFileUpload = HashSet<TableInfo.Index>(0)
        val _infoFileUpload = TableInfo("file_upload", _columnsFileUpload,
            _foreignKeysFileUpload, _indicesFileUpload)
        val _existingFileUpload = TableInfo.read(db, "file_upload")
        if (!_infoFileUpload.equals(_existingFileUpload)) {
          return RoomOpenDelegate.ValidationResult("file_upload(de.talrato.profis.partner.plugin.events.shared.fileupload.model.UploadItemLocal).\n Expected:\n" +
              _infoFileUpload + "\n Found:\n" + _existingFileUpload, false)
        }
        val _columnsNotificationStatus = HashMap<String, TableInfo.Column>(3)
        _columnsNotificationStatus.put("stack", TableInfo.Column("stack", 1, 1, "TEXT", true, null))
        _columnsNotificationStatus.put("count", TableInfo.Column("count", 0, 1, "INTEGER", true,
            null))
        _columnsNotificationStatus.put("displayAs", TableInfo.Column("displayAs", 0, 1, "TEXT",
            true, null))
        val _foreignKeysNotificationStatus = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNotificationStatus = HashSet<TableInfo.Index>(0)
        val _infoNotificationStatus = TableInfo("notification_status",
            _columnsNotificationStatus, _foreignKeysNotificationStatus, _indicesNotificationStatus)
        val _existingNotificationStatus = TableInfo.read(db, "notification_status")
        if (!_infoNotificationStatus.equals(_existingNotificationStatus)) {
          return RoomOpenDelegate.ValidationResult("notification_status(de.talrato.profis.partner.plugin.events.features.bottomnavigationstatistics.model.domain.NotificationItemLocal).\n Expected:\n" +
              _infoNotificationStatus + "\n Found:\n" + _existingNotificationStatus, false)
        }
        return RoomOpenDelegate.ValidationResult(null, true)
      }
    }, "f67b343f5d2d784070fe4a64d0cfc3b9", "b601e73ac5476d6d9d02a7777eac50e1")
    // The helper opens the file named config.name through _openCallback, so every create, open and
    // validation step above goes through it.
    val _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(config.context)
        .name(config.name)
        .callback(_openCallback)
        .build()
    // Uses the SQLite helper factory supplied in the configuration rather than a fixed
    // implementation.
    val _helper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  /**
   * There are no shadow or view tables. The tracker watches exactly these four names, which must
   * match the tables in createAllTables.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap = HashMap<String, String>(0)
    val _viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "quote_draft", "quote",
        "file_upload", "notification_status")
  }

  // Empties the four tables in one transaction, then checkpoints and vacuums the file.
  public override fun clearAllTables() {
    // Throws before any database work when called on the main thread.
    super.assertNotMainThread()
    val _db = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      _db.execSQL("DELETE FROM `quote_draft`")
      _db.execSQL("DELETE FROM `quote`")
      _db.execSQL("DELETE FROM `file_upload`")
      _db.execSQL("DELETE FROM `notification_status`")
      super.setTransactionSuccessful()
    } finally {
      super.endTransaction()
      // The checkpoint cursor is closed at once, since only its side effect is wanted. VACUUM runs
      // only when no outer transaction is still open, because SQLite rejects VACUUM inside a
      // transaction.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No automatic migrations or specs are declared; both methods return new empty collections.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations = ArrayList<Migration>()
    return _autoMigrations
  }

  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet = HashSet<Class<out AutoMigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * Maps each DAO interface to the converter classes its implementation requires.
   * NotificationStatusDao needs none.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(QuoteDraftDao::class.java, QuoteDraftDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(UploadDao::class.java, FileUploadDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(NotificationStatusDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * Each getter returns its lazily built DAO, creating it on the first call.
   */
  public override fun getQuoteDraftDao(): QuoteDraftDao = _quoteDraftDao.value

  public override fun getFileUploadDao(): UploadDao = _fileUploadDao.value

  public override fun getNotificationStatusDao(): NotificationStatusDao = _notificationStatusDao.value
}
