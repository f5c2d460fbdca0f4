package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** kotlinx.serialization's BuiltinSerializers (getNullable), under its lost name. */
object cE {
    @JvmStatic
    fun <T : Any> b(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
