/*
 * Room data access over the quoted_inbox_tile_local and quoted_entity tables on one
 * CraftsmenDatabase_Impl. Tile reads bind an id into a RoomStatement and hand it to a query
 * callable, which CoroutinesRoom runs once or which is wrapped as a flow. Tile writes are a
 * pair-id delete, a transaction, and a callable that runs inline or is dispatched. quoted_entity
 * is written and read with hand-written SQL, and the second interface's members cast their
 * arguments and delegate to the tile methods.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import android.os.CancellationSignal
import androidx.room.EntityDeletionOrUpdateAdapter
import androidx.room.EntityInsertionAdapter
import androidx.room.EntityUpsertionAdapter
import androidx.room.RoomDatabase
import androidx.room.util.appendPlaceholders
import androidx.sqlite.db.SupportSQLiteStatement
import de.talrato.profis.partner.plugin.craftsmen.common.datasource.database.CraftsmenDatabase_Impl
import java.util.concurrent.Callable
import kotlin.coroutines.Continuation
import kotlin.coroutines.coroutineContext
import kotlinx.coroutines.CoroutineScope
import androidx.room.withTransaction

internal class QuotedInboxDao_Impl(
  __db: CraftsmenDatabase_Impl,
) : QuotedInboxDao, InboxQuotedDao {
  /**
   * Set once in init from the constructor parameter; every statement, query and transaction below
   * runs on it.
   */
  public val __db: CraftsmenDatabase_Impl

  /**
   * Combines the insert adapter and the update adapter defined at the end of the file, both built
   * on the same database.
   */
  public val __upsertionAdapterOfQuotedInboxTileLocal: EntityUpsertionAdapter<QuotedInboxTileLocal>
  init {
    this.__db = __db
    InboxQuotedEntityAdapter(__db)
    InboxQuotedSharedStatement(__db)
    this.__upsertionAdapterOfQuotedInboxTileLocal =
            EntityUpsertionAdapter<QuotedInboxTileLocal>(InsertInboxQuotedCallable(__db),
            DeleteQuotedInboxTileQuery(__db))
  }

  public override suspend fun saveAll(data: List<QuotedInboxTileLocal>) {
    val _callable = SaveAllCallable(this, data)
    val _db: Database2 = __db
    // Inside an open database's current transaction the callable runs inline, so its writes join
    // that transaction; otherwise it is launched as a block through nd0.
    if (_db.isOpenInternal && _db.inTransaction()) {
      _callable.call()
    } else {
      // run on the transaction dispatcher of an enclosing transaction, if any
      val _interceptor = coroutineContext[androidx.room.TransactionElement.Key]?.transactionDispatcher ?: qd0.b(_db)
      // nd0 never uses its second argument, so null is passed.
      ZD.d(_interceptor, nd0(_callable, null))
    }
  }

  /**
   * For ["p1", "p2"] and "x" the SQL is `... pair_id in (?,?) AND id = ?`, with p1 bound at 1, p2
   * at 2 and x at 3.
   */
  public override fun deleteAll(localTilesToRemove: List<String>, id: String) {
    val _parentSpan: Pj1? = eE3.d()
    // _span stays null when eE3.d() returns null, and each later use is null-safe, so the delete
    // runs the same without tracing.
    val _span: Pj1? = _parentSpan?.z("db.sql.room",
        "de.talrato.profis.partner.plugin.craftsmen.features.inboxquoted.datasource.database.InboxQuotedDao")
    val _db: Database2 = __db
    // Room throws here if a suspending transaction is open and this blocking call is not on its
    // thread.
    _db.assertNotSuspendingTransaction()
    val _stringBuilder = StringBuilder()
    _stringBuilder.append("DELETE FROM quoted_inbox_tile_local WHERE pair_id in (")
    val _inputSize = localTilesToRemove.size
    // An empty list gives `in ()`, and id then moves to index 1.
    DX3.a(_inputSize, _stringBuilder)
    val _stmt: SupportSQLiteStatement = _db.compileStatement(_stringBuilder.append(") AND id = ").append("?").toString())
    var _argIndex = 1
    for (_item in localTilesToRemove) {
      _stmt.bindString(_argIndex, _item)
      _argIndex++
    }
    _stmt.bindString(_inputSize + 1, id)
    _db.c()
    // The status is only set to OK after both _stmt.executeUpdateDelete() and _db.s() return.
    try {
      _stmt.executeUpdateDelete()
      _db.s()
      _span?.d(io.sentry.SpanStatus.OK)
    } finally {
      // Runs whether or not the update throws, once _db.c() has returned.
      _db.m()
      _span?.o()
    }
  }

  /**
   * The id query goes through InboxQuotedListQuery to RoomQueryFlowBody together with the table
   * name and __db, and the result is wrapped in kv3.
   */
  public override fun getAllPaged(id: String): kv3<List<QuotedInboxTileLocal>> {
    val _statement = RoomStatement.acquire(1, "SELECT * FROM quoted_inbox_tile_local WHERE id = ?")
    _statement.bindString(1, id)
    val _tableNames = arrayOf("quoted_inbox_tile_local")
    @Suppress("UNCHECKED_CAST")
    val _callable = InboxQuotedListQuery(this, _statement) as Callable<List<QuotedInboxTileLocal>>
    val _flow = RoomQueryFlowBody(__db, _tableNames, _callable, null)
    return kv3(_flow)
  }

  /**
   * The replacement runs as a single ReplaceTilesTransaction through withTransaction on __db.
   */
  public override suspend fun getAllQuotedInbox(id: String, localTiles: List<QuotedInboxTileLocal>) =
      __db.withTransaction(ReplaceTilesTransaction(this, id, localTiles))

  /**
   * Runs the id query once, outside a transaction, with a CancellationSignal so that cancelling
   * the coroutine can cancel the query.
   */
  public override suspend fun getQuotedInboxTileById(id: String): List<QuotedInboxTileLocal> {
    val _statement = RoomStatement.acquire(1, "SELECT * FROM quoted_inbox_tile_local WHERE id = ?")
    _statement.bindString(1, id)
    val _cancellationSignal = CancellationSignal()
    @Suppress("UNCHECKED_CAST")
    val _callable = InboxQuotedQuery(this, _statement) as Callable<List<QuotedInboxTileLocal>>
    return androidx.room.CoroutinesRoom.execute(__db, false, _cancellationSignal, _callable)
  }

  // The DAO as InboxQuotedRepository and TileSync call it (ItemCache): its tile queries above under those names.
  @Suppress("UNCHECKED_CAST")
  public override suspend fun loadSuspending(exchange: List<Any>): Any = saveAll(exchange as List<QuotedInboxTileLocal>)

  public override suspend fun getByKey(key: String): List<QuotedInboxTileLocal> = getQuotedInboxTileById(key)

  /**
   * With a key, saveAll is the pair-id delete: items are cast to pair id strings and key is used
   * as the id.
   */
  @Suppress("UNCHECKED_CAST")
  public override fun saveAll(items: List<Any>, key: String): Unit = deleteAll(items as List<String>, key)

  /**
   * A null transaction result becomes Unit, so the Any return is never null.
   */
  @Suppress("UNCHECKED_CAST")
  public override suspend fun updateWith(id: String, item: ArrayList<Any>): Any =
      getAllQuotedInbox(id, item as List<QuotedInboxTileLocal>) ?: Unit

  public override fun findByKey(key: String): Flow3<*> = getAllPaged(key)

  // ItemCache's quoted_entity queries, as its annotations give them.
  public override suspend fun deleteAll(key: String): Unit = write("DELETE FROM quoted_entity WHERE carrier_key = ?", key)

  public override suspend fun updateStatus(remoteId: String, status: String, key: String): Unit =
      write("UPDATE quoted_entity SET status = ? WHERE remote_id = ? AND carrier_key = ?", status, remoteId, key)

  public override suspend fun updateQuoteNumber(remoteId: String, quoteNumber: String?, key: String): Unit =
      write("UPDATE quoted_entity SET quote_number = ? WHERE remote_id = ? AND carrier_key = ?", quoteNumber, remoteId, key)

  /**
   * Arguments follow the column list's order; a conflicting row is replaced instead of failing the
   * insert.
   */
  public override suspend fun insert(entity: QuotedEntity): Unit = write(
      "INSERT OR REPLACE INTO quoted_entity (carrier_key, remote_id, label, category, quote_number, status) VALUES (?,?,?,?,?,?)",
      entity.carrierKey, entity.remoteId, entity.label, entity.category, entity.quoteNumber, entity.status)

  public override suspend fun getStubBanners(key: String): List<QuotedEntity> =
      __db.query("SELECT * FROM quoted_entity WHERE carrier_key = ?", arrayOf(key)).use { cursor ->
        fun text(name: String) = cursor.getColumnIndexOrThrow(name).let { if (cursor.isNull(it)) null else cursor.getString(it) }
        buildList {
          // text gives null for a NULL column, so the !! on every column except quote_number
          // throws on one; no rows give an empty list.
          while (cursor.moveToNext()) add(QuotedEntity(text("carrier_key")!!, text("remote_id")!!, text("label")!!,
              text("category")!!, text("quote_number"), text("status")!!))
        }
      }

  /** Runs [sql] with [args] bound in their order. */
  private fun write(sql: String, vararg args: String?) {
    // The suspend callers switch no dispatcher, so this statement runs blocking on the calling
    // thread.
    val statement = __db.compileStatement(sql)
    try {
      // The index is the vararg position plus 1: in updateStatus, status binds at 1, remoteId at 2
      // and key at 3.
      args.forEachIndexed { index, value -> if (value == null) statement.bindNull(index + 1) else statement.bindString(index + 1, value) }
      statement.executeUpdateDelete()
    } finally {
      // Closed even when binding or execution throws.
      statement.close()
    }
  }

  public companion object {
    /**
     * Returns an empty list, so no type converters are listed.
     */
    @JvmStatic
    public fun getRequiredConverters(): List<Class<*>> = emptyList()
  }
}

/** Every column of quoted_inbox_tile_local bound from [entity], in the table's column order (indexes 1 to 11). */
private fun bindTile(statement: SupportSQLiteStatement, entity: QuotedInboxTileLocal) {
  // The order must match the INSERT column list and the first eleven UPDATE placeholders, since
  // both bind from this list by position.
  val values = listOf(entity.id, entity.pairId, entity.cursor, entity.title, entity.description, entity.createdAt,
      entity.primaryActionUrl, entity.insightsUrl, entity.insightsUrlLabel, entity.enquiryDetailsUrl, entity.enquiryDetailsUrlLabel)
  values.forEachIndexed { index, value -> if (value == null) statement.bindNull(index + 1) else statement.bindString(index + 1, value) }
}

/** The upsert's insert half: a new tile row. */
private fun InboxQuotedEntityAdapter(db: RoomDatabase): EntityInsertionAdapter<QuotedInboxTileLocal> =
    object : EntityInsertionAdapter<QuotedInboxTileLocal>(db) {
      override fun createQuery(): String =
          "INSERT INTO `quoted_inbox_tile_local` (`id`,`pair_id`,`cursor`,`title`,`description`,`created_at`,`primary_action_url`,`insights_url`,`insights_url_label`,`enquiry_details_url`,`enquiry_details_url_label`) VALUES (?,?,?,?,?,?,?,?,?,?,?)"

      override fun bind(statement: SupportSQLiteStatement, entity: QuotedInboxTileLocal) = bindTile(statement, entity)
    }

/** The upsert's update half: the stored row with the tile's primary key (pair id, id) rewritten. */
private fun InboxQuotedSharedStatement(db: RoomDatabase): EntityDeletionOrUpdateAdapter<QuotedInboxTileLocal> =
    object : EntityDeletionOrUpdateAdapter<QuotedInboxTileLocal>(db) {
      // Placeholders 12 and 13 form the WHERE key.
      override fun createQuery(): String =
          "UPDATE `quoted_inbox_tile_local` SET `id` = ?,`pair_id` = ?,`cursor` = ?,`title` = ?,`description` = ?,`created_at` = ?,`primary_action_url` = ?,`insights_url` = ?,`insights_url_label` = ?,`enquiry_details_url` = ?,`enquiry_details_url_label` = ? WHERE `pair_id` = ? AND `id` = ?"

      override fun bind(statement: SupportSQLiteStatement, entity: QuotedInboxTileLocal) {
        bindTile(statement, entity)
        // The WHERE key is the entity's own pair id and id, so a tile ("p", "x") updates the row
        // keyed ("p", "x").
        statement.bindString(12, entity.pairId)
        statement.bindString(13, entity.id)
      }
    }

/** The upsertion adapter's two halves under the names the constructor passes them by. */
private fun InsertInboxQuotedCallable(db: CraftsmenDatabase_Impl) = InboxQuotedEntityAdapter(db)

private fun DeleteQuotedInboxTileQuery(db: CraftsmenDatabase_Impl) = InboxQuotedSharedStatement(db)

/** CoroutinesRoom.execute's block: [callable] run on the dispatcher it is launched with. */
private fun <R> nd0(callable: Callable<R>, @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?): suspend CoroutineScope.() -> R =
    { callable.call() }

/** Room's StringUtil under its lost name: [count] comma-separated `?` placeholders appended to [builder]. */
private val DX3 = object {
  // For a count of 3 the builder gets `?,?,?`; for 0 it gets nothing.
  fun a(count: Int, builder: StringBuilder) = appendPlaceholders(builder, count)
}
