package unnamed

// Ignores the middle argument and resolves the item at the given index.
object IndexedItemInvoker : (ItemMetrics, Int, Int) -> Any? {
    override fun invoke(itemMetrics: ItemMetrics, unused: Int, index: Int): Any? {
        // Whatever itemAt returns, including null, is passed through unchanged.
        return itemMetrics.itemAt(index)
    }
}
