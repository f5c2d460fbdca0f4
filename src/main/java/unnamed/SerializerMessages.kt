package unnamed

import kotlin.reflect.KClass

/** Messages of kotlinx.serialization's lookup failures (ReifiedSerializers). */
object SerializerMessages {
    /** No serializer is registered or generated for [type]. */
    fun notRegistered(type: KClass<*>): String =
        "Serializer for class '${type.simpleName}' is not found.\n" +
            "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
}
