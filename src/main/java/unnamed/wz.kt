package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Lost name of kotlinx-serialization's Boolean serializer object; `a_4` is its instance. */
object wz {
    @JvmField
    val a_4: KSerializer<Boolean> = Boolean.serializer()
}
