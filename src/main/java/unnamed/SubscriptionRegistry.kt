/*
 * Keeps view models by string key in insertion order. clearAll calls each one's clear() and then
 * empties the map; the file-level suppression lets it reach ViewModel's internal clear().
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package unnamed

import androidx.lifecycle.ViewModel

class SubscriptionRegistry {
    val entries = LinkedHashMap<String, ViewModel>()

    fun clearAll() {
        entries.values.forEach { it.clear() }
        entries.clear()
    }
}
