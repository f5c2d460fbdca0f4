/*
 * A CloseableHolder that adds a mutable map keeping insertion order.
 */
package unnamed

class EntriesViewModel : CloseableHolder() {
    val entries = LinkedHashMap<Any?, Any?>()
}
