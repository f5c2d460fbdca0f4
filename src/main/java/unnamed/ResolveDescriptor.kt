package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

/** [SerializersModule.resolveDescriptor] in the plain call form (module, descriptor) resolveInlineDescriptor uses. */
fun resolveDescriptor(module: SerializersModule, descriptor: SerialDescriptor): SerialDescriptor? =
    module.resolveDescriptor(descriptor)
