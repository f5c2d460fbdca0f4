package unnamed

import kotlinx.coroutines.flow.MutableStateFlow

object Sentinel {

    val pending = TaggedString("PENDING")

    val none = TaggedString("NONE")

    /**
     * kotlinx's MutableStateFlow(value): null is swapped for its marker, so the holder never holds null.
     */
    fun <T> wrap(v: T) : MutableStateFlow<T> =
        MutableStateFlow(v)
}
