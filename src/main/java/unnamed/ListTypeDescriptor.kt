package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.listSerialDescriptor

/**
 * The descriptor of a list-like type with one element descriptor (kotlinx's list descriptor under a lost
 * name): it hands on to the library's list descriptor of [elementDescriptor], except for the serial name,
 * which subclasses give as [name] ([PrimitiveArrayType]: the primitive's name plus "Array").
 */
@OptIn(ExperimentalSerializationApi::class)
abstract class ListTypeDescriptor(val elementDescriptor: SerialDescriptor) :
    SerialDescriptor by listSerialDescriptor(elementDescriptor) {

    /** The descriptor's name, read as its [serialName]. */
    abstract val name: String

    /** A descriptor's name as subclasses read it off their element descriptor (its serial name). */
    protected val SerialDescriptor.name: String
        get() = serialName

    override val serialName: String
        get() = name
}
