package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildSerialDescriptor

/**
 * kotlinx's buildSerialDescriptor in the static form the hand-compiled serializers call: the kind is a
 * [SealedOption] (kotlinx's PolymorphicKind under its lost name: the JSON element descriptor's
 * SecondOption is SEALED, FirstOption OPEN) and the builder action a plain function over the builder.
 */
internal object SerialDescriptorFactory {
    @OptIn(InternalSerializationApi::class)
    fun build(
        serialName: String,
        kind: SealedOption,
        typeParameters: Array<SerialDescriptor>,
        builderAction: (ClassSerialDescriptorBuilder) -> Unit,
    ): SerialDescriptor {
        val polymorphicKind = when (kind) {
            SealedOption.FirstOption -> PolymorphicKind.OPEN
            SealedOption.SecondOption -> PolymorphicKind.SEALED
        }
        return buildSerialDescriptor(serialName, polymorphicKind, *typeParameters) { builderAction(this) }
    }
}
