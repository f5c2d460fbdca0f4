@file:Suppress("ClassName")

package unnamed

import androidx.room.util.TableInfo
import androidx.sqlite.db.SupportSQLiteDatabase

/**
 * Room's TableInfo under its lost name: a table's expected or found columns, foreign keys and
 * indices; equal, hashed and printed as the TableInfo it holds.
 */
class x24 private constructor(val info: TableInfo) {
    constructor(
        name: String,
        columns: Map<String, a>,
        foreignKeys: Set<TableInfo.ForeignKey>,
        indices: Set<d>,
    ) : this(TableInfo(name, columns.mapValues { it.value.column }, foreignKeys, indices.mapTo(HashSet()) { it.index }))

    override fun equals(other: Any?): Boolean = other is x24 && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    /** TableInfo.Column, its arguments in the lost constructor's order. */
    class a(name: String, primaryKeyPosition: Int, createdFrom: Int, type: String, notNull: Boolean, defaultValue: String?) {
        val column = TableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

        override fun equals(other: Any?): Boolean = other is a && column == other.column

        override fun hashCode(): Int = column.hashCode()

        override fun toString(): String = column.toString()
    }

    /** TableInfo.Index. */
    class d(name: String, unique: Boolean, columns: List<String>, orders: List<String>) {
        val index = TableInfo.Index(name, unique, columns, orders)

        override fun equals(other: Any?): Boolean = other is d && index == other.index

        override fun hashCode(): Int = index.hashCode()
    }

    companion object {
        /** TableInfo.read: the table as the open database holds it. */
        fun a(database: SupportSQLiteDatabase, tableName: String): x24 = x24(TableInfo.read(database, tableName))
    }
}
