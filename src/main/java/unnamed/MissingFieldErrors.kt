package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The missing-field check of the hand-written deserializing constructors (ProfilesListRemote):
 * [raise] throws kotlinx.serialization's MissingFieldException naming the fields whose bits of
 * [goldenMask] are not set in [seen] (as throwMissingFieldException).
 */
object MissingFieldErrors {
    @JvmStatic
    fun raise(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit =
        throwMissingFieldException(seen, goldenMask, descriptor)
}
