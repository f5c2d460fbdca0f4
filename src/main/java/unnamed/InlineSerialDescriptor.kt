/*
 * A plugin-generated descriptor with an element count of 1 that always reports itself as inline.
 * Two instances are equal only if both are InlineSerialDescriptor and both have the inline flag.
 * They must also have the same identifying field, the same contents in the j arrays and the same
 * element count. Finally, each element descriptor must match by a() and kind.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@PublishedApi
internal class InlineSerialDescriptor(name: String, generatedSerializer: jy1) :
    PluginGeneratedSerialDescriptor(name, generatedSerializer, 1) {
    override val isInline: Boolean
        get() = inlineFlag

    @JvmField
    val inlineFlag = true

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is InlineSerialDescriptor || a_4 != other.a()) return false
        if (!other.inlineFlag) return false
        if (!(j.value as Array<SerialDescriptor>).contentEquals(other.j.value as Array<SerialDescriptor>)) return false
        if (c != other.e()) return false
        // Compares element descriptors by index from 0 to c - 1, and the first mismatch in a() or
        // kind returns false.
        for (i in 0 until c) {
            if (h(i).a() != other.h(i).a() ||
                h(i).kind != other.h(i).kind
            ) {
                return false
            }
        }
        return true
    }

    override fun hashCode(): Int = super.hashCode() * 31
}
