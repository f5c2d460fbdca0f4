/*
 * Registers, for kClass, a provider that returns the same given serializer on every request.
 */
package unnamed

import kotlin.reflect.KClass

object SerializerRegistry2 {
    fun registerSerializer(registry: ConfigSnapshot, kClass: KClass<*>, serializer: TypeSerializer<*>) {
        registry.registerProvider(kClass) { serializer }
    }
}
