@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)

package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * kotlinx.serialization's plugin exception helpers under their lost name: [a] is
 * throwMissingFieldException (a generated constructor calls it when a required field's bit is
 * missing from the seen mask).
 */
object pE2 {
    @JvmStatic
    fun a(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit =
        throwMissingFieldException(seen, goldenMask, descriptor)
}
