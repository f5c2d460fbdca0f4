package unnamed

import androidx.compose.runtime.State

/**
 * A search field's placeholder text (SearchFieldConfig.placeholder), held as a state: SearchInput draws
 * [text]'s value while the field is empty; SearchComposables2 builds it over the screen's placeholder string.
 */
class FieldPlaceholder(val text: State<String>)
