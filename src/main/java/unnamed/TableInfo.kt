package unnamed

import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.room.util.TableInfo as RoomTableInfo

/**
 * Room's TableInfo as the generated `_Impl` files name it: a table's expected or found columns,
 * foreign keys and indices, equal, hashed and printed as the Room TableInfo it holds. Columns take
 * their arguments in the order the `_Impl` files give them (name, primary key position, created
 * from, type, not null, default value).
 */
class TableInfo private constructor(val info: RoomTableInfo) {
    constructor(
        name: String,
        columns: Map<String, Column>,
        foreignKeys: Set<ForeignKey>,
        indices: Set<Index>,
    ) : this(
        RoomTableInfo(
            name,
            columns.mapValues { it.value.column },
            foreignKeys.mapTo(HashSet()) { it.foreignKey },
            indices.mapTo(HashSet()) { it.index },
        ),
    )

    override fun equals(other: Any?): Boolean = other is TableInfo && info == other.info

    override fun hashCode(): Int = info.hashCode()

    override fun toString(): String = info.toString()

    /** TableInfo.Column. */
    open class Column(
        name: String,
        primaryKeyPosition: Int,
        createdFrom: Int,
        type: String,
        notNull: Boolean,
        defaultValue: String?,
    ) {
        val column = RoomTableInfo.Column(name, type, notNull, primaryKeyPosition, defaultValue, createdFrom)

        override fun equals(other: Any?): Boolean = other is Column && column == other.column

        override fun hashCode(): Int = column.hashCode()

        override fun toString(): String = column.toString()
    }

    /** The same column under the name some `_Impl` files give it. */
    class TableColumn(
        name: String,
        primaryKeyPosition: Int,
        createdFrom: Int,
        type: String,
        notNull: Boolean,
        defaultValue: String?,
    ) : Column(name, primaryKeyPosition, createdFrom, type, notNull, defaultValue)

    /** TableInfo.ForeignKey. */
    open class ForeignKey(val foreignKey: RoomTableInfo.ForeignKey) {
        override fun equals(other: Any?): Boolean = other is ForeignKey && foreignKey == other.foreignKey

        override fun hashCode(): Int = foreignKey.hashCode()

        override fun toString(): String = foreignKey.toString()
    }

    /** The same foreign key under the name some `_Impl` files give it. */
    class TableForeignKey(foreignKey: RoomTableInfo.ForeignKey) : ForeignKey(foreignKey)

    /** TableInfo.Index. */
    open class Index(val index: RoomTableInfo.Index) {
        override fun equals(other: Any?): Boolean = other is Index && index == other.index

        override fun hashCode(): Int = index.hashCode()

        override fun toString(): String = index.toString()
    }

    /** The same index under the name some `_Impl` files give it. */
    class IndexSetFactory(index: RoomTableInfo.Index) : Index(index)

    companion object {
        /** The table as the open database holds it. */
        @JvmStatic
        fun read(database: SupportSQLiteDatabase, tableName: String): TableInfo =
            TableInfo(RoomTableInfo.read(database, tableName))
    }
}
