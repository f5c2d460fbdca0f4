/*
 * Delegates every serializer call to kotlinx's String serializer; makeNullable returns the
 * nullable form of that serializer.
 */
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's serializer of String. */
object StringValueSerializer : KSerializer<String> by String.serializer() {
    fun makeNullable(): KSerializer<String?> = String.serializer().nullable
}
