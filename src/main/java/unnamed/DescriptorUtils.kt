/*
 * Chooses how a JSON codec encodes a structure from its serial descriptor. switchMode picks the
 * encoding mode and calls resolveInlineDescriptor on map key descriptors, so keys are judged by
 * their underlying kind.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/**
 * Inline descriptors are replaced by their single element and primitive ones by
 * resolveDescriptor's result, repeating until neither applies; a null result keeps the primitive
 * descriptor.
 */
fun resolveInlineDescriptor(module: SerializersModule, desc: SerialDescriptor): SerialDescriptor {
    if (desc.kind != SerialKind.PrimitiveKind) {
        if (desc.isInline) {
            return resolveInlineDescriptor(module, desc.getElementDescriptor(0))
        }
        return desc
    }
    val resolved = resolveDescriptor(module, desc)
    return if (resolved != null) resolveInlineDescriptor(module, resolved) else desc
}

fun JsonCodec.switchMode(desc: SerialDescriptor): EncodingMode {
    val kind = desc.kind
    return if (kind is SealedOption) {
        EncodingMode.POLY_OBJ
    } else if (kind == PrimitiveKinds.ListKind) {
        EncodingMode.LIST
    } else if (kind == PrimitiveKinds.MapKind) {
        val keyDesc = desc.getElementDescriptor(0)
        val resolved = resolveInlineDescriptor(this.serializersModule, keyDesc)
        val resolvedKind = resolved.kind
        // Keys resolving to a ContentState or enum kind give MAP mode; any other key needs
        // allowStructuredMapKeys, which switches to LIST, otherwise the call throws.
        if (resolvedKind is ContentState || resolvedKind == SerialKind.EnumKind) {
            EncodingMode.MAP
        } else if (this.configuration.allowStructuredMapKeys) {
            EncodingMode.LIST
        } else {
            throw SerializationErrors.invalidMapKeyKind(resolved)
        }
    } else {
        EncodingMode.OBJ
    }
}

object DescriptorUtils {
    /** The descriptor's element names: a KeySource's own keys, else each element's name once. */
    fun collectElementNames(descriptor: SerialDescriptor): Set<String> {
        if (descriptor is KeySource) return descriptor.keys()
        val names = HashSet<String>(descriptor.elementsCount)
        for (i in 0 until descriptor.elementsCount) names.add(descriptor.getElementName(i))
        return names
    }
}
