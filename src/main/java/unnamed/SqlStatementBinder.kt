/*
 * Wraps a fixed SQL string as a QueryHolder that binds nothing: bindTo hands null to the shared
 * bind, which returns at once. bind maps each argument to the SupportSQLiteProgram call for its
 * Kotlin type.
 */
package unnamed

import androidx.sqlite.db.SupportSQLiteProgram

class SqlStatementBinder(val query: String) : QueryHolder {

    override val sql: String get() = query
    // No arguments are held (bindTo binds none).
    override val argCount: Int get() = 0
    override fun bindTo(statement: SupportSQLiteProgram) {
        bind(statement, null)
    }

    companion object {
        @JvmStatic
        fun bind(statement: SupportSQLiteProgram, args: Array<out Any?>?) {
            // A null array binds nothing, and so does an empty one.
            args ?: return

            for ((index0, arg) in args.withIndex()) {
                // Placeholders are numbered from 1, so arrayOf("a", 3, true) binds "a" at 1, 3L at
                // 2 and 1L at 3.
                val index = index0 + 1
                // Float widens to double and Boolean is stored as 1 or 0.
                when (arg) {
                    null -> statement.bindNull(index)
                    is ByteArray -> statement.bindBlob(index, arg)
                    is Float -> statement.bindDouble(index, arg.toDouble())
                    is Double -> statement.bindDouble(index, arg)
                    is Long -> statement.bindLong(index, arg)
                    is Int -> statement.bindLong(index, arg.toLong())
                    is Short -> statement.bindLong(index, arg.toLong())
                    is Byte -> statement.bindLong(index, arg.toLong())
                    is String -> statement.bindString(index, arg)
                    is Boolean -> statement.bindLong(index, if (arg) 1L else 0L)
                    else -> {
                        // Any other type, such as Char or a List, throws here, and the arguments
                        // before it stay bound.
                        throw IllegalArgumentException(
                            "Cannot bind $arg at index $index Supported " +
                                    "types: Null, ByteArray, Float, Double, Long, Int, Short, " +
                                    "Byte, String"
                        )
                    }
                }
            }
        }
    }
}
