package unnamed

/** Room's RoomSQLiteQuery under its lost name: `ht3.a.a(argCount, sql)` acquires a pooled query. */
class ht3 private constructor() {
    companion object a {
        @JvmStatic
        fun a(argCount: Int, sql: String): RoomStatement = RoomStatement.acquire(argCount, sql)
    }
}
