package unnamed

import androidx.room.RoomSQLiteQuery
import androidx.sqlite.db.SupportSQLiteProgram
import androidx.sqlite.db.SupportSQLiteQuery
import java.util.TreeMap

/**
 * Room's RoomSQLiteQuery (a bindable query that a DAO acquires, runs and releases) under the name
 * the DAOs give it. Room's class is final: this one hands each call on to the RoomSQLiteQuery it
 * holds, and a released query waits in [queryPool] for the next acquire.
 */
open class RoomSqlQuery internal constructor(@JvmField val query: RoomSQLiteQuery) :
    SupportSQLiteQuery by query, SupportSQLiteProgram by query {

    fun bindText(index: Int, value: String) = query.bindString(index, value)

    open fun release() = putBack(queryPool, this)

    /** The compiled name of [release] that Java callers use (SwitchableDbCallable). */
    fun d() = release()

    companion object {
        /** Released queries by capacity, at most [POOL_LIMIT] of them. */
        @JvmField
        val queryPool = TreeMap<Int, RoomSqlQuery>()

        @JvmField
        val Factory = this

        private const val POOL_LIMIT = 15

        @JvmStatic
        fun acquire(argCount: Int, sql: String): RoomSqlQuery = take(queryPool, argCount, sql, ::RoomSqlQuery)

        /** The smallest pooled query with room for [argCount] arguments, else a new one. */
        internal fun <Q : RoomSqlQuery> take(pool: TreeMap<Int, Q>, argCount: Int, sql: String, create: (RoomSQLiteQuery) -> Q): Q {
            val pooled = synchronized(pool) { pool.ceilingEntry(argCount)?.let { pool.remove(it.key) } }
                ?: return create(RoomSQLiteQuery.acquire(sql, argCount))
            pooled.query.init(sql, argCount)
            return pooled
        }

        internal fun <Q : RoomSqlQuery> putBack(pool: TreeMap<Int, Q>, query: Q) {
            synchronized(pool) {
                pool[query.query.capacity] = query
                while (pool.size > POOL_LIMIT) pool.pollFirstEntry()
            }
        }
    }
}
