package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's String serializer, under its lost name. */
object CX3 {
    @JvmField
    val a: KSerializer<String> = String.serializer()
}
