package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable

/** Serializer helpers under the names the callers use. */
object Serializers {
    /** [serializer] that also encodes and decodes null. */
    fun <T : Any> nullable(serializer: KSerializer<T>): KSerializer<T?> = serializer.nullable
}
