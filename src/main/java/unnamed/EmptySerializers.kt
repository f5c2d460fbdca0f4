package unnamed

import kotlinx.serialization.KSerializer

/** The empty serializer array that generated serializers without type parameters return, under the names they read. */
object EmptySerializers {
    @JvmField
    val NONE: Array<KSerializer<*>> = emptyArray()
    val empty: Array<KSerializer<*>> get() = NONE
    val array: Array<KSerializer<*>> get() = NONE
}
