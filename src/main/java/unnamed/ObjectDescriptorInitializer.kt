package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor

/** Builds the object descriptor of [serializer]: named after its instance's class, with its annotations. */
internal class ObjectDescriptorInitializer(private val serializer: ObjectSerializer<*>) : () -> SerialDescriptor {
    @OptIn(InternalSerializationApi::class)
    override fun invoke(): SerialDescriptor =
        buildSerialDescriptor(serializer.objectInstance::class.java.name, StructureKind.OBJECT) {
            annotations = serializer.annotations
        }
}
