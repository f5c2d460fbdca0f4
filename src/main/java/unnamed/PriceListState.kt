/*
 * Holds observable checked state, initially true, a nullable price list, initially null, and a
 * change callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class PriceListState(
  val onPriceListCheckedChanged: (Boolean) -> Unit,
) {
  val priceListChecked: MutableState<Boolean> = mutableStateOf(true)
  val priceList: MutableState<PriceList?> = mutableStateOf(null)
}
