package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * kotlinx.serialization's collection serializer (CollectionLikeSerializer) under its lost name: a collection
 * [C] of [element]s, read through a builder [B]. [a] makes a builder, [b] is a collection's size, [g] turns a
 * builder into the result, [h] a collection into a builder, [i] inserts a read element at its index.
 */
abstract class yW<E, C, B>(private val element: KSerializer<E>) : KSerializer<C> {
    abstract override val descriptor: SerialDescriptor

    abstract fun a(): B

    abstract fun C.b(): Int

    abstract fun B.g(): C

    abstract fun C.h(): B

    abstract fun i(index: Int, builder: B, element: E?)

    /** Writes the collection's elements in order (the collection is iterated as the list it is). */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: C) {
        val size = value.b()
        val composite = encoder.beginCollection(descriptor, size)
        (value as Iterable<E>).forEachIndexed { index, item ->
            composite.encodeSerializableElement(descriptor, index, element, item)
        }
        composite.endStructure(descriptor)
    }

    /** Reads the elements into a new builder, each at the index the decoder gives it, and returns the result. */
    override fun deserialize(decoder: Decoder): C {
        val builder = a()
        val composite = decoder.beginStructure(descriptor)
        if (composite.decodeSequentially()) {
            val size = composite.decodeCollectionSize(descriptor)
            for (index in 0 until size) {
                i(index, builder, composite.decodeSerializableElement(descriptor, index, element))
            }
        } else {
            while (true) {
                val index = composite.decodeElementIndex(descriptor)
                if (index == CompositeDecoder.DECODE_DONE) break
                i(index, builder, composite.decodeSerializableElement(descriptor, index, element))
            }
        }
        composite.endStructure(descriptor)
        return builder.g()
    }
}
