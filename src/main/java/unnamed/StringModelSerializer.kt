package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** kotlinx.serialization's serializer of String, as the generated serializers (Java) reach it: StringModelSerializer.INSTANCE. */
object StringModelSerializer : KSerializer<String> by String.serializer()
