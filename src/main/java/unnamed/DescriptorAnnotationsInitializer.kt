/*
 * A callable passed to a class serial descriptor builder; calling it sets the descriptor's
 * annotation list to empty.
 */
package unnamed

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder as DescriptorBuilder

// The built descriptor carries no annotations
class DescriptorAnnotationsInitializer(private val serializer: TypedSerializer<*>): (DescriptorBuilder) -> Unit {
    override fun invoke(builder: DescriptorBuilder) {
        builder.annotations = emptyList()
    }
}
