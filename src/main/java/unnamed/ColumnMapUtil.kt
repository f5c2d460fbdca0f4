package unnamed

/** How the generated `_Impl` files fill a table's expected layout. */
object ColumnMapUtil {
    /**
     * Adds the table's last [column] under [name] to [columns] and returns the table's foreign keys:
     * an empty set sized [foreignKeyCount] (no table of the tree declares one).
     */
    @JvmStatic
    fun putColumn(
        columns: MutableMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        foreignKeyCount: Int,
    ): HashSet<TableInfo.ForeignKey> {
        columns[name] = column
        return HashSet(foreignKeyCount)
    }
}
