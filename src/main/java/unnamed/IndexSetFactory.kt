package unnamed

/**
 * The step of the generated `_Impl` validation that puts a table's last column into its column map and
 * starts the (empty) set of its foreign keys.
 */
object IndexSetFactory {
    @JvmStatic
    fun create(
        columns: MutableMap<String, TableInfo.Column>,
        name: String,
        column: TableInfo.Column,
        foreignKeyCount: Int,
    ): HashSet<TableInfo.ForeignKey> = ColumnMapUtil.putColumn(columns, name, column, foreignKeyCount)
}
