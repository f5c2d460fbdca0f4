package unnamed

/**
 * Suspends until an event of a matching type arrives whose entries all qualify, then returns its first entry.
 */
public suspend fun PagingSource.awaitLoaded(): LoadResult {
    while (true) {
        val result = observe(ObservePass.Main)
        // Events failing the type mask or the page checks are skipped and observing starts again.
        if ((result.loadType and 0x42) != 0 &&
            result.pages.all { pages -> !pages.isLoaded() && !pages.isStale && pages.isValid }
        ) {
            return result.pages[0]
        }
    }
}
