/*
 * Implements LessonsDatabase on Room. It creates five tables and checks on each open that every
 * table's live schema matches the expected columns. It hands out one lazily built DAO per table.
 * createOpenHelper wires an open delegate with create, drop, open and validate callbacks into the
 * SQLite open helper. The invalidation tracker watches the same five tables, and clearAllTables
 * empties them. The table names must agree across createAllTables, dropAllTables,
 * onValidateSchema, createInvalidationTracker and clearAllTables. Otherwise a table would be
 * created but never cleared, dropped or observed.
 */
package de.talrato.profis.partner.plugin.lessons.common.database

import androidx.room.InvalidationTracker
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import java.util.Collections
import unnamed.Database2
import unnamed.SQLUtil as DatabaseUtils
import unnamed.FileUploadDao
import unnamed.FileUploadDao_Impl as FileUploadDaoImpl
import unnamed.InfoDao
import unnamed.ProfileSettingsDaoImpl as InfoDaoImpl
import unnamed.Migration
import unnamed.MigrationSpec
import unnamed.NotificationStatusDao
import unnamed.NotificationStatusDaoImpl
import unnamed.OpenHelperFactory
import unnamed.ProfileOverviewDao
import unnamed.ProfileOverviewDaoImpl
import unnamed.ProfileSettingsDao
import unnamed.ProfileSettingsDaoImpl
import unnamed.ProfileSettingsNotificationSource
import unnamed.RoomConfiguration
import unnamed.RoomOpenDelegate
import unnamed.SuspendingDataSource
import unnamed.SupportDatabase
import unnamed.TableInfo

@Suppress(names = ["UNCHECKED_CAST", "DEPRECATION", "REDUNDANT_PROJECTION", "REMOVAL"])
class LessonsDatabase_Impl : LessonsDatabase() {
  /**
   * Each DAO is built at most once, on the first call to its getter, and receives this database.
   * Kotlin's default synchronized lazy means two threads calling at once still get one instance.
   */
  private val _fileUploadDao: Lazy<FileUploadDao> = lazy {
    FileUploadDaoImpl(this)
  }

  private val _notificationStatusDao: Lazy<NotificationStatusDao> = lazy {
    NotificationStatusDaoImpl(this)
  }

  private val _profileSettingsDao: Lazy<ProfileSettingsDao> = lazy {
    ProfileSettingsDaoImpl(this)
  }

  private val _profileOverviewDao: Lazy<ProfileOverviewDao> = lazy {
    ProfileOverviewDaoImpl(this)
  }

  private val _profileSettingsNotificationStatusDao: Lazy<SuspendingDataSource> = lazy {
    ProfileSettingsNotificationSource(this)
  }

  public override fun createOpenHelper(config: RoomConfiguration): OpenHelperFactory {
    // The delegate carries the callbacks below, followed by two hash strings. The first of these
    // must stay identical to the hash written into room_master_table in createAllTables.
    val _openDelegate: RoomOpenDelegate = RoomOpenDelegate(config, object : RoomOpenDelegate.Delegate(110600001) {
      public override fun createAllTables(db: SupportDatabase) {
        // Only id, group_id, mime_type_tag and display_name are required. The URI, URL, worker,
        // progress and timestamp columns may be null, for example before an upload has started.
        db.execSQL("CREATE TABLE IF NOT EXISTS `file_upload` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `group_id` TEXT NOT NULL, `mime_type_tag` TEXT NOT NULL, `display_name` TEXT NOT NULL, `source_uri` TEXT, `local_file_uri` TEXT, `presign_url` TEXT, `worker_uid` TEXT, `progress` INTEGER, `updated_at` INTEGER)")
        db.execSQL("CREATE TABLE IF NOT EXISTS `notification_status` (`stack` TEXT NOT NULL, `count` INTEGER NOT NULL, `displayAs` TEXT NOT NULL, PRIMARY KEY(`stack`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_settings_notification_status` (`key` TEXT NOT NULL, `count` INTEGER NOT NULL, `displayAs` TEXT NOT NULL, PRIMARY KEY(`key`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_settings_info` (`display_name` TEXT NOT NULL, PRIMARY KEY(`display_name`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `profile_overview` (`profileId` TEXT NOT NULL, `jsonResponse` TEXT NOT NULL, PRIMARY KEY(`profileId`))")
        // INSERT OR REPLACE on the fixed id 42 keeps exactly one identity row, even if table
        // creation runs again.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '3c149954bcd2b9a5c661b57f1e07e36e')")
      }

      // Drops only the five entity tables, leaving room_master_table in place. Then it tells every
      // registered callback that the data was destroyed.
      public override fun dropAllTables(db: SupportDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `file_upload`")
        db.execSQL("DROP TABLE IF EXISTS `notification_status`")
        db.execSQL("DROP TABLE IF EXISTS `profile_settings_notification_status`")
        db.execSQL("DROP TABLE IF EXISTS `profile_settings_info`")
        db.execSQL("DROP TABLE IF EXISTS `profile_overview`")
        // mCallbacks is null when no callback was registered, and the loop is then skipped.
        val _callbacks: List<RoomDatabase.Callback>? = this@LessonsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onDestructiveMigration(db)
          }
        }
      }

      // Only notifies callbacks; the tables themselves are made in createAllTables.
      public override fun onCreate(db: SupportDatabase) {
        val _callbacks: List<RoomDatabase.Callback>? = this@LessonsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onCreate(db)
          }
        }
      }

      // The database reference and the invalidation tracker are set up before any callback's
      // onOpen runs. A callback that queries or observes tables therefore finds them ready.
      public override fun onOpen(db: SupportDatabase) {
        this@LessonsDatabase_Impl.mDatabase = db
        this@LessonsDatabase_Impl.internalInitInvalidationTracker(db)
        val _callbacks: List<RoomDatabase.Callback>? = this@LessonsDatabase_Impl.mCallbacks
        if (_callbacks != null) {
          for (_callback: RoomDatabase.Callback in _callbacks) {
            _callback.onOpen(db)
          }
        }
      }

      // Runs before any migration step, clearing full-text sync triggers so a migration can change
      // tables freely.
      public override fun onPreMigrate(db: SupportDatabase) {
        DatabaseUtils.dropFtsSyncTriggers(db)
      }

      // Tables are checked in a fixed order, and the first mismatch returns at once, so later
      // tables are not examined in that call. Each check builds the expected TableInfo, reads the
      // actual one from the file, and compares the two.
      public override fun onValidateSchema(db: SupportDatabase): RoomOpenDelegate.OpenDelegateResult {
        // In every TableColumn here, the second argument is 1 only for a table's primary-key
        // column and 0 otherwise. The boolean is true exactly for the NOT NULL columns of the
        // matching CREATE statement, so source_uri has false. Changing a column in createAllTables
        // without changing it here makes validation fail on the next open.
        val _columnsFileUpload: MutableMap<String, TableInfo.TableColumn> = mutableMapOf<String, TableInfo.TableColumn>(Pair("id", TableInfo.TableColumn("id", 1, 1,
            "INTEGER", true, null)), Pair("group_id", TableInfo.TableColumn("group_id", 0, 1, "TEXT", true, null)),
            Pair("mime_type_tag", TableInfo.TableColumn("mime_type_tag", 0, 1, "TEXT", true, null)),
            Pair("display_name", TableInfo.TableColumn("display_name", 0, 1, "TEXT", true, null)),
            Pair("source_uri", TableInfo.TableColumn("source_uri", 0, 1, "TEXT", false, null)),
            Pair("local_file_uri", TableInfo.TableColumn("local_file_uri", 0, 1, "TEXT", false,
            null)), Pair("presign_url", TableInfo.TableColumn("presign_url", 0, 1, "TEXT", false,
            null)), Pair("worker_uid", TableInfo.TableColumn("worker_uid", 0, 1, "TEXT", false,
            null)), Pair("progress", TableInfo.TableColumn("progress", 0, 1, "INTEGER", false, null)),
            Pair("updated_at", TableInfo.TableColumn("updated_at", 0, 1, "INTEGER", false, null)))
        // No foreign keys or indices are expected, so an index added to the file by other means
        // also counts as a mismatch.
        val _foreignKeysFileUpload: MutableSet<TableInfo.TableForeignKey> = mutableSetOf<TableInfo.TableForeignKey>()
        val _indicesFileUpload: MutableSet<TableInfo.IndexSetFactory> =
            mutableSetOf<TableInfo.IndexSetFactory>()
        val _infoFileUpload: TableInfo = TableInfo("file_upload", _columnsFileUpload,
            _foreignKeysFileUpload, _indicesFileUpload)
        // Reads the table's real columns, keys and indices from the open database.
        val _existingFileUpload: TableInfo = TableInfo.read(db, "file_upload")
        // Suppose a file's file_upload table lacks updated_at. Then the Found text misses that
        // column, and the result is false with a message naming file_upload and its model class.
        if (!_infoFileUpload.equals(_existingFileUpload)) {
          return RoomOpenDelegate.OpenDelegateResult(
              "file_upload(de.talrato.profis.partner.plugin.lessons.shared.fileupload.model.UploadItemLocal).\n"
              + " Expected:\n" + _infoFileUpload + "\n" + " Found:\n" + _existingFileUpload, false)
        }
        // notification_status is keyed by stack, so there is at most one count and displayAs per
        // stack.
        val _columnsNotificationStatus: MutableMap<String, TableInfo.TableColumn> =
            mutableMapOf<String, TableInfo.TableColumn>(Pair("stack", TableInfo.TableColumn("stack",
            1, 1, "TEXT", true, null)), Pair("count", TableInfo.TableColumn("count", 0, 1,
            "INTEGER", true, null)), Pair("displayAs", TableInfo.TableColumn("displayAs", 0, 1,
            "TEXT", true, null)))
        val _foreignKeysNotificationStatus: MutableSet<TableInfo.TableForeignKey> =
            mutableSetOf<TableInfo.TableForeignKey>()
        val _indicesNotificationStatus: MutableSet<TableInfo.IndexSetFactory> =
            mutableSetOf<TableInfo.IndexSetFactory>()
        val _infoNotificationStatus: TableInfo = TableInfo("notification_status",
            _columnsNotificationStatus, _foreignKeysNotificationStatus, _indicesNotificationStatus)
        val _existingNotificationStatus: TableInfo = TableInfo.read(db, "notification_status")
        if (!_infoNotificationStatus.equals(_existingNotificationStatus)) {
          return RoomOpenDelegate.OpenDelegateResult(
              "notification_status(de.talrato.profis.partner.plugin.lessons.features.bottomnavigationstatistics.model.domain.NotificationItemLocal).\n"
              + " Expected:\n" + _infoNotificationStatus + "\n" + " Found:\n" +
              _existingNotificationStatus, false)
        }
        // Same shape as notification_status, but keyed by a column called key.
        val _columnsProfileSettingsNotificationStatus: MutableMap<String, TableInfo.TableColumn> =
            mutableMapOf<String, TableInfo.TableColumn>(Pair("key", TableInfo.TableColumn("key",
            1, 1, "TEXT", true, null)), Pair("count", TableInfo.TableColumn("count", 0, 1,
            "INTEGER", true, null)), Pair("displayAs", TableInfo.TableColumn("displayAs", 0, 1,
            "TEXT", true, null)))
        val _foreignKeysProfileSettingsNotificationStatus: MutableSet<TableInfo.TableForeignKey> =
            mutableSetOf<TableInfo.TableForeignKey>()
        val _indicesProfileSettingsNotificationStatus: MutableSet<TableInfo.IndexSetFactory> =
            mutableSetOf<TableInfo.IndexSetFactory>()
        val _infoProfileSettingsNotificationStatus: TableInfo =
            TableInfo("profile_settings_notification_status",
            _columnsProfileSettingsNotificationStatus,
            _foreignKeysProfileSettingsNotificationStatus,
            _indicesProfileSettingsNotificationStatus)
        val _existingProfileSettingsNotificationStatus: TableInfo =
            TableInfo.read(db, "profile_settings_notification_status")
        if (!_infoProfileSettingsNotificationStatus.equals(_existingProfileSettingsNotificationStatus)) {
          return RoomOpenDelegate.OpenDelegateResult(
              "profile_settings_notification_status(de.talrato.profis.partner.plugin.lessons.features.profile.settings.notifications.datasources.db.ProfileSettingsNotificationItemLocal).\n"
              + " Expected:\n" + _infoProfileSettingsNotificationStatus + "\n" + " Found:\n" +
              _existingProfileSettingsNotificationStatus, false)
        }
        // A single-column table whose only column, display_name, is also the primary key, so each
        // name appears at most once.
        val _columnsProfileSettingsInfo: MutableMap<String, TableInfo.TableColumn> =
            mutableMapOf<String, TableInfo.TableColumn>(Pair("display_name",
            TableInfo.TableColumn("display_name", 1, 1, "TEXT", true, null)))
        val _foreignKeysProfileSettingsInfo: MutableSet<TableInfo.TableForeignKey> =
            mutableSetOf<TableInfo.TableForeignKey>()
        val _indicesProfileSettingsInfo: MutableSet<TableInfo.IndexSetFactory> =
            mutableSetOf<TableInfo.IndexSetFactory>()
        val _infoProfileSettingsInfo: TableInfo = TableInfo("profile_settings_info",
            _columnsProfileSettingsInfo, _foreignKeysProfileSettingsInfo,
            _indicesProfileSettingsInfo)
        val _existingProfileSettingsInfo: TableInfo = TableInfo.read(db, "profile_settings_info")
        if (!_infoProfileSettingsInfo.equals(_existingProfileSettingsInfo)) {
          return RoomOpenDelegate.OpenDelegateResult(
              "profile_settings_info(de.talrato.profis.partner.plugin.lessons.features.profile.settings.notifications.datasources.db.ProfileSettingsInfoLocal).\n"
              + " Expected:\n" + _infoProfileSettingsInfo + "\n" + " Found:\n" +
              _existingProfileSettingsInfo, false)
        }
        // profile_overview stores one raw JSON response per profileId; the JSON is not split into
        // columns.
        val _columnsProfileOverview: MutableMap<String, TableInfo.TableColumn> =
            mutableMapOf<String, TableInfo.TableColumn>(Pair("profileId", TableInfo.TableColumn("profileId",
            1, 1, "TEXT", true, null)), Pair("jsonResponse",
            TableInfo.TableColumn("jsonResponse", 0, 1, "TEXT", true, null)))
        val _foreignKeysProfileOverview: MutableSet<TableInfo.TableForeignKey> =
            mutableSetOf<TableInfo.TableForeignKey>()
        val _indicesProfileOverview: MutableSet<TableInfo.IndexSetFactory> =
            mutableSetOf<TableInfo.IndexSetFactory>()
        val _infoProfileOverview: TableInfo = TableInfo("profile_overview", _columnsProfileOverview,
            _foreignKeysProfileOverview, _indicesProfileOverview)
        val _existingProfileOverview: TableInfo = TableInfo.read(db, "profile_overview")
        if (!_infoProfileOverview.equals(_existingProfileOverview)) {
          return RoomOpenDelegate.OpenDelegateResult(
              "profile_overview(de.talrato.profis.partner.plugin.lessons.features.profile.overview.datasources.db.models.ProfileOverviewLocal).\n"
              + " Expected:\n" + _infoProfileOverview + "\n" + " Found:\n" + _existingProfileOverview, false)
        }
        // A null message with true means all five tables matched.
        return RoomOpenDelegate.OpenDelegateResult(null, true)
      }
    }, "3c149954bcd2b9a5c661b57f1e07e36e", "f00582052770409528eae085a8a66fa4")
    // The builder gets the configured database name and the delegate as its open callback. The
    // factory chosen in the configuration then creates the helper. On Android a null name gives an
    // in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration.Builder = SupportSQLiteOpenHelper.Configuration.builder(config.context)
    _sqliteConfig.name(config.name)
    _sqliteConfig.callback(_openDelegate)
    return config.sqliteOpenHelperFactory.create(_sqliteConfig.build())
  }

  /**
   * Both maps are empty because the schema has no FTS shadow tables and no views. Writes to any of
   * the five listed tables notify observers of that table.
   */
  public override fun createInvalidationTracker(): InvalidationTracker {
    val _shadowTablesMap: MutableMap<String, String> = HashMap<String, String>(0)
    val _viewTables: MutableMap<String, Set<String>> = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "file_upload", "notification_status",
        "profile_settings_notification_status", "profile_settings_info", "profile_overview")
  }

  /**
   * Keys are DAO classes. InfoDao takes its converter list from InfoDaoImpl, and the four other
   * DAOs need none.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: MutableMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(InfoDao::class.java, InfoDaoImpl.getRequiredConverters())
    _typeConvertersMap.put(FileUploadDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProfileOverviewDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(ProfileSettingsDao::class.java, Collections.emptyList())
    _typeConvertersMap.put(NotificationStatusDao::class.java, Collections.emptyList())
    return _typeConvertersMap
  }

  /**
   * None are declared, so the set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out MigrationSpec>> {
    val _autoMigrationSpecsSet: MutableSet<Class<out MigrationSpec>> =
        HashSet<Class<out MigrationSpec>>()
    return _autoMigrationSpecsSet
  }

  /**
   * No automatic migrations are supplied, whatever specs are passed in.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out MigrationSpec>, MigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf<Migration>()
    return _autoMigrations
  }

  // Empties the five tables in one transaction, then checkpoints and vacuums the file.
  public override fun clearAllTables() {
    // Fails fast when called on the main thread, because deleting and vacuuming can block for
    // long.
    super.assertNotMainThread()
    // The writable handle is taken before the transaction begins and is reused for the checkpoint
    // and VACUUM after it ends.
    val _db: SupportDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // DELETE keeps the tables and empties them. It does not reset AUTOINCREMENT, so the next
      // file_upload id continues after the highest one ever used.
      _db.execSQL("DELETE FROM `file_upload`")
      _db.execSQL("DELETE FROM `notification_status`")
      _db.execSQL("DELETE FROM `profile_settings_notification_status`")
      _db.execSQL("DELETE FROM `profile_settings_info`")
      _db.execSQL("DELETE FROM `profile_overview`")
      // Without this mark, endTransaction would roll all five deletes back.
      super.setTransactionSuccessful()
    } finally {
      // In finally, so a failing DELETE still closes the transaction, which is then rolled back.
      super.endTransaction()
      // A full WAL checkpoint writes pending pages into the main file. The returned cursor is
      // closed at once because only the side effect matters.
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // an outer one.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Each getter returns the same lazily built instance on every call.
   */
  public override fun getFileUploadDao(): FileUploadDao = _fileUploadDao.value

  public override fun getNotificationStatusDao(): NotificationStatusDao = _notificationStatusDao.value

  public override fun getProfileSettingsDao(): ProfileSettingsDao = _profileSettingsDao.value

  public override fun getProfileOverviewDao(): ProfileOverviewDao = _profileOverviewDao.value

  public override fun getProfileSettingsNotificationStatusDao(): SuspendingDataSource =
      _profileSettingsNotificationStatusDao.value
}
