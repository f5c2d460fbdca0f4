package unnamed

/** Loads one page for [PagingIterator]: (page number, index) -> the page's entries, empty when it has none. */
typealias PageLoader = (Int, IndexHolder) -> List<PlaceableMeasurer>
