/*
 * Gives access to items as one map keyed by string.
 */
package unnamed

interface KeyedItemsSource {

    fun getItemsByKey(): Map<String, KeyedItem>
}
