/*
 * Each call returns a new Compose boolean state that starts false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

internal object FalseStateSupplier : () -> MutableState<Boolean> {
  override fun invoke() = mutableStateOf(false)
}
