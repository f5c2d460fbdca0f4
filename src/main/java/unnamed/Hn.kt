/*
 * A list serializer for nullable elements: it describes values as a list of the element descriptor
 * and uses an ArrayList as both builder and result.
 */
package unnamed

import kotlin.PublishedApi
import kotlinx.serialization.descriptors.listSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

@PublishedApi
internal class Hn<E>(
    element: KSerializer<E>,
) : yW<E, ArrayList<E?>, ArrayList<E?>>(element) {
    override val descriptor: SerialDescriptor = listSerialDescriptor(element.descriptor)

    override fun a(): ArrayList<E?> = ArrayList()

    override fun ArrayList<E?>.b(): Int = size

    /**
     * Copies the input, so filling the builder leaves the source list unchanged.
     */
    override fun ArrayList<E?>.g(): ArrayList<E?> = ArrayList(this)

    override fun ArrayList<E?>.h(): ArrayList<E?> = this

    override fun i(index: Int, builder: ArrayList<E?>, element: E?) {
        // add at an index above size throws IndexOutOfBoundsException.
        builder.add(index, element)
    }
}
