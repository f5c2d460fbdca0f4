package unnamed

import androidx.compose.runtime.State

/**
 * The state of a list of quote files, under the flattened name ValueHolder in DispatchFunction.kt
 * (kind 0 reads the list and keys a row by its entry's key).
 */
class QuoteFilesStateHolder(private val state: State<List<QuoteFile>>) {
    /** The list the state holds now. */
    fun readValue(): List<QuoteFile> = state.value
}
