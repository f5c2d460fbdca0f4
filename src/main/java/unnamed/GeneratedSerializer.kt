/*
 * Serializer contract exposing serializers for its child properties and type parameters.
 */
package unnamed

import kotlinx.serialization.KSerializer

interface GeneratedSerializer<T> : KSerializer<T> {
    fun childSerializers(): Array<KSerializer<*>>

    fun typeParametersSerializers(): Array<KSerializer<*>>
}
