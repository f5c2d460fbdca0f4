package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * Uses the discriminator of the descriptor's first TypeDiscriminator annotation, else the codec's
 * configured classDiscriminator.
 */
fun discriminatorOf(json: JsonCodec, descriptor: SerialDescriptor): String =
    descriptor.annotations.filterIsInstance<TypeDiscriminator>()
        .firstOrNull()
        ?.discriminator
        ?: json.configuration.classDiscriminator
