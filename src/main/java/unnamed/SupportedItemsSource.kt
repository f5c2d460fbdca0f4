package unnamed

/** The supported items [SupportedItemsHolder.SUPPORTED_ITEMS] takes: no file names any, so the list is empty. */
object SupportedItemsSource {
    val lazyItems: Lazy<List<String>> = lazy { emptyList() }
}
