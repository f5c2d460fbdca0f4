/*
 * Holds an observable list of list models, starting empty, together with the clear function.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class TrackingEventsStateHolder @JvmOverloads constructor(
    val items: MutableState<List<ListModel<*>>> = mutableStateOf(emptyList()),
    val clear: InitializeFunction,
)
