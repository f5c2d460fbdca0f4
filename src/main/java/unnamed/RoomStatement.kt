package unnamed

import androidx.room.RoomSQLiteQuery
import java.util.TreeMap

/** The other name the DAOs give a pooled Room query (see [RoomSqlQuery]), with a pool of its own. */
class RoomStatement private constructor(query: RoomSQLiteQuery) : RoomSqlQuery(query) {
    override fun release() = putBack(queryPool, this)

    companion object {
        @JvmField
        val queryPool = TreeMap<Int, RoomStatement>()

        @JvmStatic
        fun acquire(argCount: Int, sql: String): RoomStatement = take(queryPool, argCount, sql, ::RoomStatement)
    }
}

/** The other name some DAOs give a pooled Room query (see [RoomSqlQuery]), with a pool of its own. */
class RoomQuery private constructor(query: RoomSQLiteQuery) : RoomSqlQuery(query) {
    override fun release() = putBack(queryPool, this)

    companion object {
        @JvmField
        val queryPool = TreeMap<Int, RoomQuery>()

        @JvmStatic
        fun acquire(argCount: Int, sql: String): RoomQuery = take(queryPool, argCount, sql, ::RoomQuery)
    }
}
