/*
 * Keeps one ComposableLambda per key and reuses it while the entry's id and argument stay equal.
 * When either changes, a new entry replaces it. findValue answers from the cached argument first,
 * then falls back to the content type in the slot table from slotTableSupplier.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

class ComposableLambdaCache internal constructor(
    val holder: ContentRenderer,
    internal val slotTableSupplier: LazyProviderLambda
) {
    private val cache = LinkedHashMap<Any?, CacheEntry>()

    fun composableFor(id: Int, key: Any?, argument: Any?): ComposableLambda {
        var entry = cache[key]

        // Any change of id or argument makes a fresh entry, so its composable is created again on
        // first use.
        if (entry == null || entry.id != id || entry.argument != argument) {
            entry = CacheEntry(id, key, argument).also {
                cache[key] = it
            }
        }

        return entry.ensureComposable()
    }

    fun findValue(key: Any?): Any? {
        if (key == null) return null

        cache[key]?.let { return it.argument }

        val table = slotTableSupplier()
        val slotIndex = table.getIndex(key)
        // getIndex yields -1 for an unknown key, which falls through to null.
        if (slotIndex != -1) return table.getContentType(slotIndex)

        return null
    }

    private fun CacheEntry.ensureComposable(): ComposableLambda {
        return this.composable ?: run {
            composableLambdaInstance(1403994769, true, LazyPageContent(this@ComposableLambdaCache, this))
                .also {
                    this.composable = it
                }
        }
    }

    inner class CacheEntry(val id: Int, val key: Any?, val argument: Any?) {
        var composable: ComposableLambda? = null
    }
}
