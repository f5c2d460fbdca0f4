/*
 * Classifies a descriptor's elements through a callback handed to SerialDescriptorBitmask.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

internal class AbsentFieldReader(descriptor: SerialDescriptor) {
    private var present = false
    private val reader = SerialDescriptorBitmask(descriptor, ::readIfAbsent)

    private fun readIfAbsent(descriptor: SerialDescriptor, index: Int): Boolean {
        // True only for a required element whose type is nullable; present keeps the last answer.
        return if (!descriptor.isElementOptional(index) && descriptor.getElementDescriptor(index).isNullable) {
            present = true
            true
        } else {
            present = false
            false
        }
    }
}
