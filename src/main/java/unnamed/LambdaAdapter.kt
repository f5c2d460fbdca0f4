/*
 * A single function object whose work depends on kind: 0 launches a refresh for a messenger
 * fragment's lastUpdated value, and any other kind adds a titled category to a quote form's price
 * group, expanded when the group is ready.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf

import de.talrato.profis.nativemessenger.NativeMessengerFragment
import kotlinx.coroutines.launch

internal class LambdaAdapter(
  private val target: Any,
  private val kind: Int,
) : (Any?) -> Any {
  override fun invoke(p1: Any?): Any =
    when (kind) {
      0 -> {
        val fragment = target as NativeMessengerFragment
        val lastUpdated = fragment.lastUpdated
        // Nothing is launched while lastUpdated is null.
        if (lastUpdated != null) {
          EmptyCoroutineScope.instance.launch { InstantSuspendLambda(fragment, lastUpdated)() }
        }
        Unit
      }
      else -> {
        val title = p1 as String
        val flatGroup = (target as QuoteFormViewModel).priceFlatGroup
        val category = ItemCategory(title = mutableStateOf(title), expanded = flatGroup.ready)
        flatGroup.categoriesStates.add(category)
        Unit
      }
    }
}
