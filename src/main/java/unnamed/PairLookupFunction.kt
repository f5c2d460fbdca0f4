/*
 * Stores in state the pair at the key's index; a missing key gives index -1, which throws and
 * becomes null.
 */
package unnamed

import androidx.compose.runtime.MutableState

internal class PairLookupFunction internal constructor(
    private val state: MutableState<Pair<*, *>?>,
    private val pairs: List<Pair<*, *>>,
    private val keys: List<String>
) : Function1<String, Unit> {
    override fun invoke(it: String): Unit {
        state.value = kotlin.runCatching { pairs[keys.indexOf(it)] }.getOrNull()
    }
}
