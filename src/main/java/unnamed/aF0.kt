package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer

/** Lost name of kotlinx-serialization's Double serializer object; `a` is its instance. */
object aF0 {
    @JvmField
    val a: KSerializer<Double> = Double.serializer()
}
