/*
 * Holds the search query text, a lazily created search state, and a flow of Result events.
 */
package unnamed

internal class SearchViewModel2(
    internal val repository: BackgroundTaskRunner2,
) : CloseableHolder() {

    var query = ""
    val searchState = lazy(SearchStateInitializer(this))
    val eventChannel = createEventFlow<Result<Unit>>()

}
