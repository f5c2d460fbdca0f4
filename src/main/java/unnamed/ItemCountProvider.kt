/*
 * Exposes a list state's itemCount() as a zero-argument function.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyListState

class ItemCountProvider(private val state: LazyListState) : () -> Int {
  override fun invoke(): Int {
    return state.itemCount()
  }
}
