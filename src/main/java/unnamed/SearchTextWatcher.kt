/*
 * Forwards edits in the search field to updateQuery, but only while isUpdating is false, so text
 * that arrives during an update is not sent back as a new query.
 */
package unnamed

import android.text.Editable
import android.text.TextWatcher

class SearchTextWatcher(private val viewModel: SearchViewModel) : TextWatcher {

    override fun afterTextChanged(s: Editable?) {
        // isUpdating must hold a Boolean, since the cast throws on null or any other type.
        if (!(viewModel.searchField.isUpdating.value as Boolean)) {
            val query = s.toString()
            viewModel.searchField.updateQuery(query)
        }
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit
}
