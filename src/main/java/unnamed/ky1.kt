package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor

/** kotlinx.serialization's descriptor of an inline (value) class over a primitive, under a lost name. */
object ky1 {
    /** The descriptor named [serialName] that encodes as [primitive]'s descriptor, marked inline. */
    fun a(primitive: KSerializer<*>, serialName: String): SerialDescriptor =
        InlinePrimitiveDescriptor(serialName, primitive.descriptor)
}

@OptIn(ExperimentalSerializationApi::class)
private class InlinePrimitiveDescriptor(
    override val serialName: String,
    private val original: SerialDescriptor
) : SerialDescriptor by original {
    override val isInline: Boolean
        get() = true
}
