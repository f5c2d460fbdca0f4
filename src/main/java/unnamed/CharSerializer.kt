package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's Char serializer. */
internal object CharSerializer : KSerializer<Char> by Char.serializer()
