package unnamed

import kotlinx.serialization.ExperimentalSerializationApi

/**
 * The element names of [source], front to back (the names' counterpart of ArrayIterator2).
 */
@OptIn(ExperimentalSerializationApi::class)
internal class StringSourceIterator(private val source: StringSource) : Iterator<String> {

    // Number of element names not yet returned.
    private var remaining: Int = source.elementsCount

    override fun hasNext(): Boolean = remaining > 0

    override fun next(): String = source.getElementName(source.elementsCount - remaining--)
}
