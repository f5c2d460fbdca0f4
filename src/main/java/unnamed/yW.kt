package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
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

    /** The library's public list serializer over the same element serializer; the reading and writing is its. */
    private val list: KSerializer<List<E>> = ListSerializer(element)

    /** Writes the collection's elements in order (the collection is iterated as the list it is). */
    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: C) {
        list.serialize(encoder, (value as Iterable<E>).toList())
    }

    /** Reads the elements as a list, inserts each into a new builder at its index, and returns the result. */
    override fun deserialize(decoder: Decoder): C {
        val builder = a()
        list.deserialize(decoder).forEachIndexed { index, item -> i(index, builder, item) }
        return builder.g()
    }
}
