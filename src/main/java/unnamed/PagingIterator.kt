package unnamed

/**
 * Provides an iterator that lazily loads content '''page wise'''.
 *
 * @property pageCount Number of pages to fetch
 * @property pageLoader Function that returns the entries of a requested page
 */
internal class PagingIterator(
    private val pageCount: Int,
    private val pageLoader: PageLoader,
) : Iterator<PlaceableMeasurer>
{
	/**
	 * Counts pages requested, including empty ones.
	 */
	var pagesLoaded = 0
	private set

	private var itemIndex = 0
	private val items = mutableListOf<PlaceableMeasurer>()

	override fun hasNext(): Boolean
	{
		// Loads pages until an item is buffered or pages run out, so empty pages are skipped.
		while (itemIndex >= items.size && pagesLoaded < pageCount)
		{
			items.addAll(pageLoader.invoke(pagesLoaded, IndexHolder(0, 0, 0f, 0f)))
			pagesLoaded++
		}
		return itemIndex < items.size
	}

	override fun next(): PlaceableMeasurer
	{
		// Plain iteration always passes a zeroed IndexHolder to the page loader.
		return fetchItem(IndexHolder(0, 0, 0f, 0f))
	}

	fun fetchItem(index : IndexHolder): PlaceableMeasurer {
		val nextItem = if (itemIndex < items.size)
		{
			items[itemIndex++]
		}
		else if (pagesLoaded < pageCount)
		{
			val nextEntries = pageLoader.invoke(pagesLoaded, index)
			pagesLoaded++
			// an empty page is skipped and the next one is loaded
			if (nextEntries.isEmpty())
	{
		// Recursion continues until a page has entries or pages run out.
		fetchItem(IndexHolder(0, 0, 0f, 0f))
	}
	else
	{
		val item = nextEntries.first()
		items.addAll(nextEntries)
		// The first entry is returned now, so the index moves past it.
		itemIndex++
		item
	}
}
else
{
throw IndexOutOfBoundsException("No item returned at index call. Index: $pagesLoaded")
}
return nextItem
}

}
