package unnamed

import kotlinx.serialization.KSerializer

/**
 * A list serializer as a class (the Java DAO code builds it with `new`): hands on to kotlinx's
 * [kotlinx.serialization.builtins.ListSerializer] for the given element serializer.
 */
class ListSerializer<T>(element: KSerializer<T>) :
    KSerializer<List<T>> by kotlinx.serialization.builtins.ListSerializer(element)
