package unnamed

import kotlin.reflect.KClass

/** The message of the exception thrown when no serializer is found for this class. */
fun KClass<*>.serializerNotFoundMessage(): String =
    "Serializer for class '$simpleName' is not found.\n" +
        "Please ensure that class is marked as '@Serializable' and that the serialization compiler plugin is applied.\n"
