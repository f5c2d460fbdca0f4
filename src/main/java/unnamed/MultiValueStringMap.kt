/*
 * A mutable string map whose backing LinkedHashMap keeps insertion order and holds either a String
 * or a LinkedList of values for each key. Single-value reads (get, remove and put's return) report
 * the last list element. entries and values flatten every list element into its own item, so they
 * can hold more items than size, which counts keys. put always replaces a whole slot with one
 * String, so lists arise only when the backing map is filled directly.
 */
package unnamed

import java.io.Serializable
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.LinkedList

/**
 * Map with multiple values for each key, only string values are supported
 */
public class MultiValueStringMap : MutableMap<String, String> {
    /**
     * Slots are typed Any because a slot may be a String or a LinkedList; every reader skips a
     * slot of any other type.
     */
    private val entriesMap: LinkedHashMap<String, Any> = LinkedHashMap()

    /** The stored shapes themselves (a String, or a LinkedList for a repeated key), as UrlUtils.parseQuery fills them. */
    internal val backingMap: LinkedHashMap<String, Any> get() = entriesMap

    /** The parameters, one value per key (the last of a repeated key). */
    val parameters: Map<String, String> get() = this

    /**
     * Example: if the slot for a key holds the list ["a","b"] and put stores "c", put returns "b".
     * A new key returns null.
     */
    override fun put(key: String, value: String): String? {
        val oldValue = entriesMap.put(key, value)
        when (oldValue) {
            is LinkedList<*> -> return oldValue.last() as? String
            is String -> {
                return oldValue
            }
            else -> return null
        }
    }

    override fun clear() {
        entriesMap.clear()
    }

    override fun containsKey(key: String): Boolean = entriesMap.containsKey(key)

    /**
     * Searches the flattened values, so an element that is not last in a list still counts as
     * contained.
     */
    override fun containsValue(value: String): Boolean {
        return values.contains(value)
    }

    /**
     * Builds a fresh set on every call, so changes to the set or its entries never reach the map.
     * Example: key k with the list ["a","b"] yields k=a and k=b.
     */
    override val entries: MutableSet<MutableMap.MutableEntry<String, String>>
        get() {
            val result: MutableSet<MutableMap.MutableEntry<String, String>> = LinkedHashSet()
            entriesMap.forEach { (key, value) ->
                when (value) {
                    is LinkedList<*> -> {
                        value.forEach {
                            (it as? String)?.let {
                                result.add(StringEntry(key, it))
                            }
                        }
                    }
                    is String -> {
                        result.add(StringEntry(key, value))
                    }
                }
            }
            return result
        }

    /**
     * Compares the flattened values in order as lists, and compares the key sets; a map with the
     * same pairs in a different order therefore is not equal.
     */
    override fun equals(other: Any?): Boolean {
        if(other !is Map<*, *>) {
            return false
        }
        return this.values == other.values.toList() && this.keys == other.keys
    }

    /**
     * A missing key and a slot of an unknown type both return null.
     */
    override fun get(key: String): String? {
        if (containsKey(key)) {
            when (val v = entriesMap.get(key)) {
                is LinkedList<*> -> return v.last() as? String
                is String -> return v
            }
        }
        return null
    }

    override fun hashCode(): Int {
        return entriesMap.hashCode()
    }

    override fun isEmpty(): Boolean = entriesMap.isEmpty()

    /**
     * This is the live key set of the backing map, so removing a key here drops its whole slot.
     */
    override val keys: MutableSet<String>
        get() = entriesMap.keys


    /**
     * Goes through put, so every key taken from the argument ends with a single String slot.
     */
    override fun putAll(from: Map<out String, String>) {
        from.forEach { e ->
            put(e.key, e.value)
        }
    }

    /**
     * Drops the whole slot; for a list it returns only the last value.
     */
    override fun remove(key: String): String? {
        if (containsKey(key)) {
            val value = entriesMap.get(key)
            entriesMap.remove(key)
            when (value) {
                is LinkedList<*> -> return value.last() as? String
                is String -> return value
            }
        }
        return null
    }

    override val size: Int
        get() = entriesMap.size

    override val values: MutableCollection<String>
        get() {
            val result = LinkedList<String>()
            entriesMap.values.forEach { value ->
                when (value) {
                    is LinkedList<*> -> {
                        value.forEach {
                            (it as? String)?.let {
                                result.add(it)
                            }
                        }
                    }
                    is String -> {
                        result.add(value)
                    }
                }
            }
            return result
        }

    /**
     * An entry built by entries; setValue changes only this entry object, not the map.
     */
    public class StringEntry(override val key: String, override var value: String) :
        MutableMap.MutableEntry<String, String>, Serializable, Comparable<Any> {

        /**
         * Orders StringEntry values by key, then by value, and compares anything else by its
         * toString text, for example "k=a".
         */
        override fun compareTo(other: Any): Int {
            if (other !is StringEntry) {
                return toString().compareTo(other.toString())
            }
            val byKey = key.compareTo(other.key)
            return if (byKey != 0) byKey else value.compareTo(other.value)
        }

        override fun hashCode(): Int {
            return key.hashCode() xor value.hashCode()
        }

        override fun setValue(newValue: String): String {
            val oldValue = value
            value = newValue
            return oldValue
        }

        override fun toString(): String {
            return "$key=$value"
        }
    }
}
