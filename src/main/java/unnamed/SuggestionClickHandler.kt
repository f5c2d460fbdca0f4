/*
 * Handles a media item selection. An OptionKind.Empty item passes suggestion.editUrl to
 * onSingleSelect, or does nothing when that is null. Any other item goes to onMultiSelect together
 * with all of the suggestion's items.
 */
package unnamed

class SuggestionClickHandler(
    private val suggestion: ProfileOverviewMedia,
    private val onSingleSelect: (String) -> Unit,
    private val onMultiSelect: (MediaItemModel, List<MediaItemModel>) -> Unit
) : (MediaItemModel) -> Unit {

    override fun invoke(it: MediaItemModel) {
        if (it.kind === OptionKind.Empty) {
            val fallbackValue = suggestion.editUrl
            if (fallbackValue != null) {
                onSingleSelect(fallbackValue)
            }
        } else {
            val options = suggestion.items
            onMultiSelect(it, options)
        }
    }
}
