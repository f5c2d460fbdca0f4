package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State

/**
 * What the header's search field (SearchComposables2.SearchTextField) hands to [SearchInput]: the
 * text being typed ([query], the search state's queryState), its placeholder, the number of lines
 * it may take, and what to do with each new text.
 */
class SearchFieldConfig(
    val query: MutableState<String>,
    val placeholder: FieldPlaceholder,
    val maxLines: State<Int>,
    val onValueChange: (String) -> Unit,
)
