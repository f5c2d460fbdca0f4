/*
 * Singleton exposing a JVM static buildItems entry point that returns an ArrayList.
 */
package unnamed

object ItemListBuilder {
    @JvmStatic
    fun buildItems(colorSchemeEntity: ItemSource, trackingNumber: Int): ArrayList<Any?> {
        throw NullPointerException()
    }
}
