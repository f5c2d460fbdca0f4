/*
 * Builds a class descriptor with two elements, first and then second, each described by its
 * serializer's descriptor; this order fixes their element indices at 0 and 1.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder

class PairSerialDescriptorBuilder(
    private val firstSerializer: KSerializer<*>,
    private val secondSerializer: KSerializer<*>,
) : (ClassSerialDescriptorBuilder) -> Unit {
    override fun invoke(builder: ClassSerialDescriptorBuilder) {
        builder.element(elementName = "first", descriptor = firstSerializer.descriptor)
        builder.element(elementName = "second", descriptor = secondSerializer.descriptor)
    }
}
