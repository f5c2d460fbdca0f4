/*
 * Loads profile text into the view model's text state.
 */
package unnamed

class GuaranteeTextLoader(private val source: ProfileSearchViewModel) {

    suspend fun load() {
        val textState = source.uiState.textState
        // The title is used unless it is empty, in which case subtitle and detail are joined by a
        // space; a null result becomes an empty string.
        val text = source.profileService.fetchText(true)
            ?.let { result ->
                result.title.ifEmpty {
                    "${result.subtitle} ${result.detail}"
                }
            }.orEmpty()
        textState.value = text
    }

}
