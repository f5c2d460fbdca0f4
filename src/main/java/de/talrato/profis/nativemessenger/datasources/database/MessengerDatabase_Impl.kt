/*
 * Defines the concrete database behind MessengerDatabase: it creates, checks, opens and empties
 * seven SQLite tables of messenger data, and hands out one lazily built data-access object per
 * accessor. createOpenHelper wraps a delegate in a RoomOpenHelper callback and passes it to the
 * configured SupportSQLiteOpenHelper factory. The delegate's createAllTables, dropAllTables,
 * onOpen and onValidateSchema must agree on the same seven table names and column layouts, and so
 * must createInvalidationTracker and clearAllTables. The delegate, clearAllTables and every
 * accessor share the database object: onOpen stores it in mDatabase, and the accessors pass this
 * instance to each data-access object.
 */
package de.talrato.profis.nativemessenger.datasources.database

import androidx.room.InvalidationTracker
import unnamed.ActionMessageDao
import unnamed.SQLUtil as DBUtil
import androidx.room.DatabaseConfiguration
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import unnamed.MarkerInterface
import unnamed.MediaRepository
import unnamed.MessageItemDao
import unnamed.MessageItemDaoImpl
import unnamed.MessengerConfigurationDao_Impl
import unnamed.QuickActionDao_Impl
import unnamed.ReadStateDao
import unnamed.RemoteConfigApi
import unnamed.RemoteDataSource
import unnamed.RequestHandler2
import unnamed.RoomOpenHelper
import unnamed.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import unnamed.TableInfo
import unnamed.UploadDaoImpl

@Suppress("CanConvertToWith", "Deprecation", "MoveVariableDeclarationIntoWhen", "RedundantVisibilityModifier", "RemoveExplicitTypeArguments", "SuspiciousCollectionReassignment", "unused")
class MessengerDatabase_Impl : MessengerDatabase() {
  /**
   * Each accessor below is backed by a Kotlin lazy property. The object is built on the first call
   * to its accessor and reused afterwards. Kotlin's default lazy mode is synchronized, so
   * concurrent first calls still end up with a single instance. Each object receives this database
   * instance in its constructor.
   */
  private val _readStateDao: Lazy<ReadStateDao> = lazy {
    QuickActionDao_Impl(this)
  }

  /**
   * Built from ActionMessageDao on first use of actionMessageDao() and returned as a
   * RemoteDataSource.
   */
  private val _actionMessageDao: Lazy<RemoteDataSource> = lazy {
    ActionMessageDao(this)
  }

  /**
   * Built once on the first messageDataSourceDao() call and shared by every later caller.
   */
  private val _messageDataSourceDao: Lazy<MessageItemDao> = lazy {
    MessageItemDaoImpl(this)
  }

  /**
   * Built from UploadDaoImpl on the first uploadDao() call and returned as a RemoteConfigApi.
   */
  private val _uploadDao: Lazy<RemoteConfigApi> = lazy {
    UploadDaoImpl(this)
  }

  /**
   * Built from MessengerConfigurationDao_Impl on the first configurationDao() call and returned as
   * a RequestHandler2.
   */
  private val _configurationDao: Lazy<RequestHandler2> = lazy {
    MessengerConfigurationDao_Impl(this)
  }

  /**
   * The tracker is told about all seven tables by name, so observers can be notified when one of
   * them changes. A table created in createAllTables but left out of this list would not trigger
   * those notifications. Both maps are empty because no table here has shadow tables and no views
   * are declared.
   */
  override fun createInvalidationTracker(): InvalidationTracker {
    val shadowTablesMap = HashMap<String, String>(0)
    val viewTables = HashMap<String, Set<String>>(0)
    return InvalidationTracker(this, shadowTablesMap, viewTables, "native_messenger_messages",
        "native_messenger_latest_read_message", "native_messenger_plus_actions",
        "native_messenger_quick_actions", "native_messenger_configuration",
        "native_messenger_upload", "native_messenger_unread_count")
  }

  /**
   * Builds the callback that creates, checks and opens the schema. It then asks the factory from
   * the configuration for a helper that uses that callback. The database file itself is opened
   * later, through the helper, and not in this method.
   */
  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The delegate gets an integer, and RoomOpenHelper also gets the two hash strings passed after
    // the delegate. The first hash is the same literal that createAllTables writes into
    // room_master_table, so the two must be changed together.
    val _openCallback: SupportSQLiteOpenHelper.Callback = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(290300001) {
      // Uses CREATE TABLE IF NOT EXISTS, so running it against a file that already holds a table
      // leaves that table untouched. Every column list here must match the expected TableInfo
      // built in onValidateSchema, or opening the database reports a mismatch.
      override fun createAllTables(db: SupportSQLiteDatabase) {
        // The primary key is `id`, not `message_id`, so two rows may share a message_id as long as
        // their id differs. The table has 39 columns, which matches the capacity passed to the
        // column map during validation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_messages` (`message_id` TEXT NOT NULL, `conversation_id` TEXT NOT NULL, `cursor` TEXT NOT NULL, `body` TEXT, `preset_action_models` TEXT, `created_at_in_milli` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `message_type` TEXT NOT NULL, `sender_is_self` INTEGER NOT NULL, `updated_at` TEXT NOT NULL, `viewed_at` TEXT NOT NULL, `hidden_at` TEXT NOT NULL, `consumer_name` TEXT, `enquiry_reference_number` TEXT, `hotline_availability` TEXT, `hotline_url` TEXT, `html_formatted_text` TEXT, `attachments` TEXT, `payment_details` TEXT, `amount_in_cents` INTEGER, `amount_prefix_formatted` TEXT, `unit_formatted` TEXT, `price_list_url` TEXT, `is_generic_message` INTEGER NOT NULL, `actions` TEXT, `actions_arrangement` TEXT, `actions_orientation` TEXT, `actions_show_dividers` INTEGER, `alignment` TEXT, `background_color` TEXT, `body_content` TEXT, `body_preview` TEXT, `headline_content` TEXT, `icon_url` TEXT, `rating_urls` TEXT, `service_provider_name` TEXT, `is_invalid` INTEGER NOT NULL, `id` TEXT NOT NULL, `lookAndFeelIsLastInAlignment` INTEGER NOT NULL, PRIMARY KEY(`id`))")
        // Keyed by conversation_id alone, so it holds at most one row per conversation.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_latest_read_message` (`conversation_id` TEXT NOT NULL, `created_at_in_iso_8601` TEXT NOT NULL, `was_sent` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))")
        // The composite key (conversation_id, label) allows a label only once per conversation. A
        // second insert with the same pair conflicts with the existing row.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_plus_actions` (`conversation_id` TEXT NOT NULL, `icon` TEXT NOT NULL, `label` TEXT NOT NULL, `url` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`conversation_id`, `label`))")
        // Same layout and composite key as the plus-actions table. The two are separate tables, so
        // a row in one never collides with a row in the other.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_quick_actions` (`conversation_id` TEXT NOT NULL, `icon` TEXT NOT NULL, `label` TEXT NOT NULL, `url` TEXT NOT NULL, `order` INTEGER NOT NULL, `color` TEXT NOT NULL, PRIMARY KEY(`conversation_id`, `label`))")
        // One row per conversation. Every column is NOT NULL, so an insert must supply all ten
        // values.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_configuration` (`conversation_id` TEXT NOT NULL, `quick_actions_title` TEXT NOT NULL, `message_input_enabled` INTEGER NOT NULL, `is_read_only` INTEGER NOT NULL, `input_blocker_title` TEXT NOT NULL, `input_blocker_content` TEXT NOT NULL, `input_blocker_cta_label` TEXT NOT NULL, `input_blocker_cta_url` TEXT NOT NULL, `input_blocker_cta_icon` TEXT NOT NULL, `unread_message_counter` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))")
        // Keyed by `id`, with conversation_id outside the key. A conversation can therefore own
        // several upload rows, distinguished by item_order and id. The URI, progress, worker and
        // timestamp columns accept NULL.
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_upload` (`conversation_id` TEXT NOT NULL, `item_order` INTEGER NOT NULL, `mime_type` TEXT NOT NULL, `content_uri` TEXT, `cached_file_uri` TEXT, `upload_uri` TEXT, `upload_headers` TEXT, `upload_progress` INTEGER, `worker_uid` TEXT, `updated_at` INTEGER, `id` TEXT NOT NULL, PRIMARY KEY(`id`))")
        db.execSQL("CREATE TABLE IF NOT EXISTS `native_messenger_unread_count` (`conversation_id` TEXT NOT NULL, `count` INTEGER NOT NULL, PRIMARY KEY(`conversation_id`))")
        // The bookkeeping table is created alongside the messenger tables, but dropAllTables never
        // removes it.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // INSERT OR REPLACE on the fixed id keeps exactly one row holding the schema hash. Running
        // the statement again overwrites that row instead of adding a duplicate.
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '94bf881be3025c630bccc40b5aec111a')")
      }

      // Drops each of the seven messenger tables, leaving room_master_table in place. After the
      // drops, each registered callback is told through onDestructiveMigration.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_messages`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_latest_read_message`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_plus_actions`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_quick_actions`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_configuration`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_upload`")
        db.execSQL("DROP TABLE IF EXISTS `native_messenger_unread_count`")
        // Copying the mutable mCallbacks into a local lets the null check smart-cast. The loop
        // then iterates the same list that was checked.
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onDestructiveMigration(db)
          }
        }
      }

      // Adds no schema work of its own and only forwards the newly created database to each
      // registered callback.
      override fun onCreate(db: SupportSQLiteDatabase) {
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onCreate(db)
          }
        }
      }

      // mDatabase is assigned first, and the invalidation tracker is initialised against db before
      // any callback's onOpen runs. This order means a callback that queries or writes during
      // onOpen works with a fully set-up database.
      override fun onOpen(db: SupportSQLiteDatabase) {
        mDatabase = db
        internalInitInvalidationTracker(db)
        val _callbacks = mCallbacks
        if (_callbacks != null) {
          for (_i in _callbacks) {
            _i.onOpen(db)
          }
        }
      }

      // Runs before migrations and delegates entirely to the utility imported as DBUtil.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        DBUtil.dropFtsSyncTriggers(db)
      }

      // Checks the seven tables in a fixed order: messages, latest read message, plus actions,
      // quick actions, configuration, upload and unread count. For each one it builds the expected
      // TableInfo, reads the actual one from db and compares them. It returns at the first
      // mismatch, so only that table's problem is reported even if later tables also differ.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        // The map capacity of 39 equals the number of columns put into it below.
        val _columnsNativeMessengerMessages: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(39)
        // Each column records its name, its position in the primary key (0 means not part of the
        // key), the value 1, its SQL type, whether it is NOT NULL, and a null default. Each of
        // these must agree with the CREATE statement above.
        _columnsNativeMessengerMessages.put("message_id", TableInfo.Column("message_id", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("conversation_id", TableInfo.Column("conversation_id", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("cursor", TableInfo.Column("cursor", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("body", TableInfo.Column("body", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("preset_action_models", TableInfo.Column("preset_action_models", 0, 1, "TEXT", false, null))
        // Declared as INTEGER NOT NULL, matching `created_at_in_milli INTEGER NOT NULL` in the
        // CREATE statement.
        _columnsNativeMessengerMessages.put("created_at_in_milli", TableInfo.Column("created_at_in_milli", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerMessages.put("created_at", TableInfo.Column("created_at", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("message_type", TableInfo.Column("message_type", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("sender_is_self", TableInfo.Column("sender_is_self", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerMessages.put("updated_at", TableInfo.Column("updated_at", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("viewed_at", TableInfo.Column("viewed_at", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("hidden_at", TableInfo.Column("hidden_at", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("consumer_name", TableInfo.Column("consumer_name", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("enquiry_reference_number", TableInfo.Column("enquiry_reference_number", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("hotline_availability", TableInfo.Column("hotline_availability", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("hotline_url", TableInfo.Column("hotline_url", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("html_formatted_text", TableInfo.Column("html_formatted_text", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("attachments", TableInfo.Column("attachments", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("payment_details", TableInfo.Column("payment_details", 0, 1, "TEXT", false, null))
        // Nullable INTEGER, so a row may store NULL for the amount instead of a number.
        _columnsNativeMessengerMessages.put("amount_in_cents", TableInfo.Column("amount_in_cents", 0, 1, "INTEGER", false, null))
        _columnsNativeMessengerMessages.put("amount_prefix_formatted", TableInfo.Column("amount_prefix_formatted", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("unit_formatted", TableInfo.Column("unit_formatted", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("price_list_url", TableInfo.Column("price_list_url", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("is_generic_message", TableInfo.Column("is_generic_message", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerMessages.put("actions", TableInfo.Column("actions", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("actions_arrangement", TableInfo.Column("actions_arrangement", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("actions_orientation", TableInfo.Column("actions_orientation", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("actions_show_dividers", TableInfo.Column("actions_show_dividers", 0, 1, "INTEGER", false, null))
        _columnsNativeMessengerMessages.put("alignment", TableInfo.Column("alignment", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("background_color", TableInfo.Column("background_color", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("body_content", TableInfo.Column("body_content", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("body_preview", TableInfo.Column("body_preview", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("headline_content", TableInfo.Column("headline_content", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("icon_url", TableInfo.Column("icon_url", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("rating_urls", TableInfo.Column("rating_urls", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("service_provider_name", TableInfo.Column("service_provider_name", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerMessages.put("is_invalid", TableInfo.Column("is_invalid", 0, 1, "INTEGER", true, null))
        // Key position 1 marks `id` as the sole primary-key column, matching PRIMARY KEY(`id`).
        _columnsNativeMessengerMessages.put("id", TableInfo.Column("id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerMessages.put("lookAndFeelIsLastInAlignment", TableInfo.Column("lookAndFeelIsLastInAlignment", 0, 1, "INTEGER", true, null))
        // The foreign-key and index sets are empty, which is what the comparison expects. An index
        // added to this table without also being listed here would make validation fail.
        val _foreignKeysNativeMessengerMessages: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerMessages: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerMessages: TableInfo = TableInfo("native_messenger_messages", _columnsNativeMessengerMessages, _foreignKeysNativeMessengerMessages, _indicesNativeMessengerMessages)
        // Reads the table's current layout from the open database, so the comparison reflects what
        // is really in the file.
        val _existingNativeMessengerMessages: TableInfo = TableInfo.read(db, "native_messenger_messages")
        // For example, if the stored table lacked `lookAndFeelIsLastInAlignment`, the found column
        // set would differ from the expected one. This branch would then return before any other
        // table is checked.
        if (!_infoNativeMessengerMessages.equals(_existingNativeMessengerMessages)) {
          // The invalid result carries text naming the table and its entity class, followed by the
          // expected layout and then the found layout. The false flag marks the schema as not
          // matching.
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_messages(de.talrato.profis.nativemessenger.datasources.database.entities.MessageLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerMessages + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerMessages, false)
        }
        val _columnsNativeMessengerLatestReadMessage: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(3)
        // conversation_id has key position 1 and is the only key column, matching the
        // one-row-per-conversation CREATE statement.
        _columnsNativeMessengerLatestReadMessage.put("conversation_id", TableInfo.Column("conversation_id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerLatestReadMessage.put("created_at_in_iso_8601", TableInfo.Column("created_at_in_iso_8601", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerLatestReadMessage.put("was_sent", TableInfo.Column("was_sent", 0, 1, "INTEGER", true, null))
        val _foreignKeysNativeMessengerLatestReadMessage: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerLatestReadMessage: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerLatestReadMessage: TableInfo = TableInfo("native_messenger_latest_read_message", _columnsNativeMessengerLatestReadMessage, _foreignKeysNativeMessengerLatestReadMessage, _indicesNativeMessengerLatestReadMessage)
        val _existingNativeMessengerLatestReadMessage: TableInfo = TableInfo.read(db, "native_messenger_latest_read_message")
        // A mismatch here is reported only after the messages table has already passed.
        if (!_infoNativeMessengerLatestReadMessage.equals(_existingNativeMessengerLatestReadMessage)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_latest_read_message(de.talrato.profis.nativemessenger.datasources.database.entities.LatestReadMessageIsoTimestamp).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerLatestReadMessage + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerLatestReadMessage, false)
        }
        val _columnsNativeMessengerPlusActions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // Key position 1 makes conversation_id the first column of the composite key.
        _columnsNativeMessengerPlusActions.put("conversation_id", TableInfo.Column("conversation_id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerPlusActions.put("icon", TableInfo.Column("icon", 0, 1, "TEXT", true, null))
        // Key position 2 makes label the second key column, matching PRIMARY
        // KEY(`conversation_id`, `label`).
        _columnsNativeMessengerPlusActions.put("label", TableInfo.Column("label", 2, 1, "TEXT", true, null))
        _columnsNativeMessengerPlusActions.put("url", TableInfo.Column("url", 0, 1, "TEXT", true, null))
        // The column is stored as INTEGER NOT NULL. Its name is a reserved SQL word, which is why
        // the CREATE statement backquotes it.
        _columnsNativeMessengerPlusActions.put("order", TableInfo.Column("order", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerPlusActions.put("color", TableInfo.Column("color", 0, 1, "TEXT", true, null))
        val _foreignKeysNativeMessengerPlusActions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerPlusActions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerPlusActions: TableInfo = TableInfo("native_messenger_plus_actions", _columnsNativeMessengerPlusActions, _foreignKeysNativeMessengerPlusActions, _indicesNativeMessengerPlusActions)
        val _existingNativeMessengerPlusActions: TableInfo = TableInfo.read(db, "native_messenger_plus_actions")
        if (!_infoNativeMessengerPlusActions.equals(_existingNativeMessengerPlusActions)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_plus_actions(de.talrato.profis.nativemessenger.datasources.database.entities.PlusActionLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerPlusActions + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerPlusActions, false)
        }
        val _columnsNativeMessengerQuickActions: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(6)
        // The quick-actions expectation repeats the plus-actions layout, including the two-column
        // key.
        _columnsNativeMessengerQuickActions.put("conversation_id", TableInfo.Column("conversation_id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerQuickActions.put("icon", TableInfo.Column("icon", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerQuickActions.put("label", TableInfo.Column("label", 2, 1, "TEXT", true, null))
        _columnsNativeMessengerQuickActions.put("url", TableInfo.Column("url", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerQuickActions.put("order", TableInfo.Column("order", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerQuickActions.put("color", TableInfo.Column("color", 0, 1, "TEXT", true, null))
        val _foreignKeysNativeMessengerQuickActions: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerQuickActions: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerQuickActions: TableInfo = TableInfo("native_messenger_quick_actions", _columnsNativeMessengerQuickActions, _foreignKeysNativeMessengerQuickActions, _indicesNativeMessengerQuickActions)
        val _existingNativeMessengerQuickActions: TableInfo = TableInfo.read(db, "native_messenger_quick_actions")
        if (!_infoNativeMessengerQuickActions.equals(_existingNativeMessengerQuickActions)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_quick_actions(de.talrato.profis.nativemessenger.datasources.database.entities.QuickActionLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerQuickActions + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerQuickActions, false)
        }
        // The capacity of 10 equals the number of configuration columns put into the map below.
        val _columnsNativeMessengerConfiguration: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(10)
        // The only key column, so validation expects one row per conversation.
        _columnsNativeMessengerConfiguration.put("conversation_id", TableInfo.Column("conversation_id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("quick_actions_title", TableInfo.Column("quick_actions_title", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("message_input_enabled", TableInfo.Column("message_input_enabled", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerConfiguration.put("is_read_only", TableInfo.Column("is_read_only", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerConfiguration.put("input_blocker_title", TableInfo.Column("input_blocker_title", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("input_blocker_content", TableInfo.Column("input_blocker_content", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("input_blocker_cta_label", TableInfo.Column("input_blocker_cta_label", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("input_blocker_cta_url", TableInfo.Column("input_blocker_cta_url", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerConfiguration.put("input_blocker_cta_icon", TableInfo.Column("input_blocker_cta_icon", 0, 1, "TEXT", true, null))
        // A NOT NULL INTEGER column in the configuration table, separate from the `count` column
        // of the unread-count table.
        _columnsNativeMessengerConfiguration.put("unread_message_counter", TableInfo.Column("unread_message_counter", 0, 1, "INTEGER", true, null))
        val _foreignKeysNativeMessengerConfiguration: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerConfiguration: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerConfiguration: TableInfo = TableInfo("native_messenger_configuration", _columnsNativeMessengerConfiguration, _foreignKeysNativeMessengerConfiguration, _indicesNativeMessengerConfiguration)
        val _existingNativeMessengerConfiguration: TableInfo = TableInfo.read(db, "native_messenger_configuration")
        if (!_infoNativeMessengerConfiguration.equals(_existingNativeMessengerConfiguration)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_configuration(de.talrato.profis.nativemessenger.datasources.database.entities.ConfigurationLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerConfiguration + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerConfiguration, false)
        }
        // The capacity of 11 equals the number of upload columns put into the map below.
        val _columnsNativeMessengerUpload: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(11)
        // Key position 0: conversation_id is not part of the upload key, unlike in the other
        // conversation-scoped tables.
        _columnsNativeMessengerUpload.put("conversation_id", TableInfo.Column("conversation_id", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerUpload.put("item_order", TableInfo.Column("item_order", 0, 1, "INTEGER", true, null))
        _columnsNativeMessengerUpload.put("mime_type", TableInfo.Column("mime_type", 0, 1, "TEXT", true, null))
        _columnsNativeMessengerUpload.put("content_uri", TableInfo.Column("content_uri", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerUpload.put("cached_file_uri", TableInfo.Column("cached_file_uri", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerUpload.put("upload_uri", TableInfo.Column("upload_uri", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerUpload.put("upload_headers", TableInfo.Column("upload_headers", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerUpload.put("upload_progress", TableInfo.Column("upload_progress", 0, 1, "INTEGER", false, null))
        _columnsNativeMessengerUpload.put("worker_uid", TableInfo.Column("worker_uid", 0, 1, "TEXT", false, null))
        _columnsNativeMessengerUpload.put("updated_at", TableInfo.Column("updated_at", 0, 1, "INTEGER", false, null))
        // `id` is the sole key column, with key position 1.
        _columnsNativeMessengerUpload.put("id", TableInfo.Column("id", 1, 1, "TEXT", true, null))
        val _foreignKeysNativeMessengerUpload: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerUpload: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerUpload: TableInfo = TableInfo("native_messenger_upload", _columnsNativeMessengerUpload, _foreignKeysNativeMessengerUpload, _indicesNativeMessengerUpload)
        val _existingNativeMessengerUpload: TableInfo = TableInfo.read(db, "native_messenger_upload")
        if (!_infoNativeMessengerUpload.equals(_existingNativeMessengerUpload)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_upload(de.talrato.profis.nativemessenger.datasources.database.entities.UploadLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerUpload + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerUpload, false)
        }
        // A two-column table keyed by conversation_id.
        val _columnsNativeMessengerUnreadCount: HashMap<String, TableInfo.Column> = HashMap<String, TableInfo.Column>(2)
        _columnsNativeMessengerUnreadCount.put("conversation_id", TableInfo.Column("conversation_id", 1, 1, "TEXT", true, null))
        _columnsNativeMessengerUnreadCount.put("count", TableInfo.Column("count", 0, 1, "INTEGER", true, null))
        val _foreignKeysNativeMessengerUnreadCount: HashSet<TableInfo.ForeignKey> = HashSet<TableInfo.ForeignKey>(0)
        val _indicesNativeMessengerUnreadCount: HashSet<TableInfo.Index> = HashSet<TableInfo.Index>(0)
        val _infoNativeMessengerUnreadCount: TableInfo = TableInfo("native_messenger_unread_count", _columnsNativeMessengerUnreadCount, _foreignKeysNativeMessengerUnreadCount, _indicesNativeMessengerUnreadCount)
        val _existingNativeMessengerUnreadCount: TableInfo = TableInfo.read(db, "native_messenger_unread_count")
        if (!_infoNativeMessengerUnreadCount.equals(_existingNativeMessengerUnreadCount)) {
          return RoomOpenHelper.ValidationResult("""
              |native_messenger_unread_count(de.talrato.profis.nativemessenger.datasources.database.entities.UnreadCountLocal).
              | Expected:
              |""".trimMargin() + _infoNativeMessengerUnreadCount + """
              |
              | Found:
              |""".trimMargin() + _existingNativeMessengerUnreadCount, false)
        }
        // Reached only when all seven tables matched. A null message with true means the schema is
        // valid.
        return RoomOpenHelper.ValidationResult(null, true)
      }
    }, "94bf881be3025c630bccc40b5aec111a", "18f16abe9f971d33f9267ef7960b23f7")
    // The name from the configuration and the callback built above go into the helper
    // configuration. For SupportSQLiteOpenHelper, a null name means an in-memory database.
    val _sqliteConfig: SupportSQLiteOpenHelper.Configuration = SupportSQLiteOpenHelper.Configuration.builder(config.context).name(config.name).callback(_openCallback).build()
    // The actual helper comes from the factory in the configuration, so the SQLite implementation
    // can be swapped without changing this class.
    val _helper: SupportSQLiteOpenHelper = config.sqliteOpenHelperFactory.create(_sqliteConfig)
    return _helper
  }

  // Empties the seven tables in one transaction, then checkpoints and vacuums the file.
  public override fun clearAllTables() {
    // Refuses to run on the main thread, because deleting every row and vacuuming the file can
    // take long.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      // The transaction makes the seven deletes succeed or fail as a group.
      super.beginTransaction()
      // DELETE without a WHERE clause empties the table but keeps its definition, unlike
      // dropAllTables.
      _db.execSQL("DELETE FROM `native_messenger_messages`")
      _db.execSQL("DELETE FROM `native_messenger_latest_read_message`")
      _db.execSQL("DELETE FROM `native_messenger_plus_actions`")
      _db.execSQL("DELETE FROM `native_messenger_quick_actions`")
      _db.execSQL("DELETE FROM `native_messenger_configuration`")
      _db.execSQL("DELETE FROM `native_messenger_upload`")
      _db.execSQL("DELETE FROM `native_messenger_unread_count`")
      // Reached only if every DELETE succeeded. If any statement throws, endTransaction runs
      // without this mark and the deletes are rolled back.
      super.setTransactionSuccessful()
    } finally {
      // Ends the transaction in every case, committing or rolling back. This has to happen before
      // the checkpoint and VACUUM below.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction. If a caller's outer transaction is still open
      // after endTransaction, the vacuum is skipped and the rows are still deleted.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * No automatic migrations are defined, so the returned list is always empty whatever specs are
   * passed in.
   */
  public override fun getAutoMigrations(autoMigrationSpecs: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>): List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * No auto-migration spec classes are required, so the set is always empty.
   */
  public override fun getRequiredAutoMigrationSpecs(): Set<Class<out AutoMigrationSpec>> {
    val _specsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet<Class<out AutoMigrationSpec>>()
    return _specsSet
  }

  /**
   * Maps each of seven types to the type converters it needs. Every entry gets an empty list, so
   * none of them requires any converter.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap<Class<*>, List<Class<*>>>()
    _typeConvertersMap.put(MessageItemDao::class.java, emptyList())
    _typeConvertersMap.put(MediaRepository::class.java, emptyList())
    _typeConvertersMap.put(RemoteDataSource::class.java, emptyList())
    _typeConvertersMap.put(ReadStateDao::class.java, emptyList())
    _typeConvertersMap.put(RequestHandler2::class.java, emptyList())
    _typeConvertersMap.put(RemoteConfigApi::class.java,
        emptyList())
    _typeConvertersMap.put(MarkerInterface::class.java,
        emptyList())
    return _typeConvertersMap
  }

  /**
   * Returns the lazily built object. The first call constructs it, and later calls return the same
   * instance.
   */
  public override fun readStateDao(): ReadStateDao = _readStateDao.value

  /**
   * Returns the single lazily created RemoteDataSource held by this database.
   */
  public override fun actionMessageDao(): RemoteDataSource = _actionMessageDao.value

  /**
   * Returns the shared MessageItemDao, creating it only on the first call.
   */
  public override fun messageDataSourceDao(): MessageItemDao = _messageDataSourceDao.value

  /**
   * Returns the shared RemoteConfigApi, built from UploadDaoImpl on the first call.
   */
  public override fun uploadDao(): RemoteConfigApi = _uploadDao.value

  /**
   * Returns the shared RequestHandler2, built from MessengerConfigurationDao_Impl on the first
   * call.
   */
  public override fun configurationDao(): RequestHandler2 = _configurationDao.value
}
