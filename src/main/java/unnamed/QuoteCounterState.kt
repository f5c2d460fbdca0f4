/*
 * Compose state for choosing quotes: a shared maximum count, an optional selected item, an index
 * starting at 0, and a submitting flag.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class QuoteCounterState(
    val maxNumberOfQuotes: MutableState<Int>
) {
    val selectedItem = mutableStateOf<Int?>(null)

    val selectedIndex = mutableStateOf(0)

    val isSubmitting = mutableStateOf(false)
}
