/*
 * Looks up a serializer for a Java reflection type in the given module. If none is found, it
 * throws a not-registered error that names the type's raw class.
 */
package unnamed

import kotlinx.serialization.modules.SerializersModule

import java.lang.reflect.Type

object ReifiedSerializers {
    fun serializerOrThrow(module: SerializersModule, type: Type): Serializer<Any> {
        return JavaTypeSerializers.serializerForJavaType(module, type, true)
            ?: throw SerializationFailureException(
                SerializerMessages.notRegistered(JavaTypeSerializers.rawClass(type).kotlin)
            )
    }
}
