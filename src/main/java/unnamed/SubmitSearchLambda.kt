/*
 * Sends the edited title to the search state's query list as a list of pairs. An empty title sends
 * an empty list; any other title sends the single pair "search" to the text.
 */
package unnamed

internal class SubmitSearchLambda(
    private val searchState: SearchState,
    private val editState: EditState
) {
    suspend operator fun invoke() {
        val text = editState.title.text
        val queryList = if (text.length < 1) {
            emptyList<Pair<String, String>>()
        } else {
            listOf(
                element = "search" to text
            )
        }
        searchState.searchQueryList.send(element = queryList)
    }
}
