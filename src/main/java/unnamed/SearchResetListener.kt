/*
 * Clears the view model's error text when searching starts; false leaves it as is, and the field
 * state is ignored.
 */
package unnamed

class SearchResetListener(
    private val viewModel: UrlInputItemState,
) : (Boolean, TextFieldState2) -> Unit {

    override fun invoke(isSearching: Boolean, state: TextFieldState2) {
        if (isSearching) {
            viewModel.errorText.value = ""
        }
    }
}
