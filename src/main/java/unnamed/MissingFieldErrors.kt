package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The missing-field check of the hand-written deserializing constructors (ProfilesListRemote):
 * [raise] throws kotlinx.serialization's MissingFieldException naming the fields whose bits of
 * [goldenMask] are not set in [seen] (as [pE2.a], throwMissingFieldException).
 */
object MissingFieldErrors {
    @JvmStatic
    fun raise(seen: Int, goldenMask: Int, descriptor: SerialDescriptor): Unit =
        pE2.a(seen, goldenMask, descriptor)
}
