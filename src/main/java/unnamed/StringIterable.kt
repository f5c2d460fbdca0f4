/*
 * Exposes a StringSource as an Iterable, and each iterator() call starts a fresh iterator.
 */
package unnamed

class StringIterable(
    val source: StringSource,
) : Iterable<String> {

    override fun iterator(): Iterator<String> {
        return StringSourceIterator(source)
    }
}
