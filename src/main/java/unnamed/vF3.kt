@file:Suppress("ClassName", "INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_TYPEALIAS_EXPANDED_TYPE", "EXPOSED_RECEIVER_TYPE")

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's SerialDescriptor under its lost name. */
typealias vF3 = SerialDescriptor

/** kotlinx.serialization's PluginGeneratedSerialDescriptor under its lost name. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
typealias vE2 = kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/** addElement under its lost name. */
@OptIn(kotlinx.serialization.InternalSerializationApi::class)
fun kotlinx.serialization.internal.PluginGeneratedSerialDescriptor.j(name: String, isOptional: Boolean) =
    addElement(name, isOptional)

/** kotlinx.serialization's plugin helpers under their lost name: a is EMPTY_SERIALIZER_ARRAY. */
object xE2 {
    @OptIn(kotlinx.serialization.InternalSerializationApi::class)
    @JvmField
    val a: Array<kotlinx.serialization.KSerializer<*>> = kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
}
