/*
 * Immutable HTTP header map in which each name holds an ordered list of values. Builder writes
 * names in lowercase, so lookups such as getContentType use lowercase keys. The copy constructor,
 * add and set edit a LinkedHashMap, and build turns it into NetworkHeaders.
 */
package unnamed

import kotlin.jvm.JvmField

data class NetworkHeaders(
    val data: Map<String, List<String>>,
) {
    /**
     * Returns the last value of the Content-Type header, or null if there is none.
     */
    fun getContentType(): String? = data["Content-Type".lowercase()]?.lastOrNull()

    class Builder {
        val data: LinkedHashMap<String, MutableList<String>>

        constructor() {
            data = LinkedHashMap()
        }

        // Each value list is copied into a new mutable list, so edits to the builder leave the
        // source headers unchanged. Keys are kept exactly as given.
        constructor(headers: NetworkHeaders) {
            val map = LinkedHashMap<String, MutableList<String>>()
            for ((key, values) in headers.data) {
                map[key] = values.toMutableList()
            }
            data = map
        }

        // Appends a value: add("Accept","a") then add("accept","b") gives "accept" → [a, b].
        fun add(key: String, value: String) {
            val name = key.lowercase()
            data.getOrPut(name) { ArrayList() }.add(value)
        }

        fun build(): NetworkHeaders = NetworkHeaders(data.toMap())

        // Replaces all earlier values for the name with this single one.
        operator fun set(key: String, value: String) {
            val name = key.lowercase()
            data[name] = mutableListOf(value)
        }
    }

    companion object {
        @JvmField
        val EMPTY = Builder().build()
    }
}
