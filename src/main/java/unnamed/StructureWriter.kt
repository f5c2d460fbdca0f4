/*
 * Writes a structured value one element at a time: each put call names the element by descriptor
 * and index, and object puts also take a serializer reference for the value.
 */
package unnamed

interface StructureWriter {
    fun hasGroup(descriptor: StructDescriptor): Boolean

    fun beginGroup(descriptor: StructDescriptor)

    fun putBoolean(descriptor: StructDescriptor, index: Int, value: Boolean)

    /**
     * The byte, short and char puts, like createSlot, take a PrimitiveArrayType rather than a
     * StructDescriptor.
     */
    fun putByte(descriptor: PrimitiveArrayType, index: Int, value: Byte)

    fun putShort(descriptor: PrimitiveArrayType, index: Int, value: Short)

    /**
     * Unlike the other puts, the value comes first and the descriptor last.
     */
    fun putInt(value: Int, index: Int, descriptor: StructDescriptor)

    fun putString(descriptor: StructDescriptor, index: Int, value: String)

    fun <T> putObject(descriptor: StructDescriptor, index: Int, type: SerializerRef<in T>, value: T)

    fun createSlot(descriptor: PrimitiveArrayType, index: Int): ValueEncoder

    fun <T> putNullableObject(descriptor: StructDescriptor, index: Int, type: SerializerRef<in T>, value: T)
    fun putFloat(descriptor: StructDescriptor, index: Int, value: Float)

    fun putChar(descriptor: PrimitiveArrayType, index: Int, value: Char)
    fun putDouble(descriptor: StructDescriptor, index: Int, value: Double)

    fun putLong(descriptor: StructDescriptor, index: Int, value: Long)
}
