/*
 * Writes a value as an empty structure with no elements and, when decoding, accepts only an empty
 * structure before returning objectInstance cast to T.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

@PublishedApi
internal class ObjectSerializer<T : Any>(val objectInstance: Unit) : KSerializer<T> {
    val annotations: List<Annotation> = emptyList()

    /**
     * Built on first access; with PUBLICATION, concurrent first reads may each run the
     * initializer, but every reader gets the first stored descriptor.
     */
    override val descriptor: SerialDescriptor by lazy(
        LazyThreadSafetyMode.PUBLICATION,
        ObjectDescriptorInitializer(this)
    )

    override fun serialize(encoder: Encoder, value: T) {
        encoder.beginStructure(descriptor).endStructure(descriptor)
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): T {
        with(decoder.beginStructure(descriptor)) {
            while (true) {
                val index = decodeElementIndex(descriptor)
                // -1 marks the end of the structure, so any other element index means the input
                // has fields this serializer lacks, which raises an exception.
                if (index == -1) break
                throw SerializationException("Unexpected index $index")
            }
            endStructure(descriptor)
            return objectInstance as T
        }
    }
}
