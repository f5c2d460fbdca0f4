package unnamed

import androidx.compose.runtime.State

/**
 * Reads the item at [index] of a state holding a list (e.g. the tutorial pager's `state.pages[page]`),
 * so the read follows the state's current list.
 */
operator fun <T> State<List<T>>.get(index: Int): T = value[index]
