package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.getContextualDescriptor
import kotlinx.serialization.modules.SerializersModule

/** [SerializersModule.getContextualDescriptor] in the plain call form (module, descriptor) resolveInlineDescriptor uses. */
fun resolveDescriptor(module: SerializersModule, descriptor: SerialDescriptor): SerialDescriptor? =
    module.getContextualDescriptor(descriptor)
