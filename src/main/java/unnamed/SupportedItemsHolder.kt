/*
 * Takes SupportedItemsSource.lazyItems' value once, when the object initialises, and keeps that
 * list.
 */
package unnamed

object SupportedItemsHolder {

    val SUPPORTED_ITEMS: List<String> = SupportedItemsSource.lazyItems.value
}
