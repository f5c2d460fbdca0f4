/*
 * Polymorphic serializer for subclasses of baseClass; encoding and decoding come from
 * AbstractPolymorphicSerializer, and this class supplies only the descriptor and text form. The
 * descriptor has two elements, a string "type" and a contextual "value", and is built lazily once.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class, kotlinx.serialization.ExperimentalSerializationApi::class)

package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.AbstractPolymorphicSerializer
import kotlinx.serialization.descriptors.PolymorphicKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.descriptors.element

@Suppress("UNCHECKED_CAST")
public class PolymorphicSerializer<T : Any>(override val baseClass: KClass<T>) : AbstractPolymorphicSerializer<T>() {
    override fun toString(): String =
        "kotlinx.serialization.PolymorphicSerializer(baseClass: $baseClass)"

    private val annotations = emptyList<Annotation>()

    /**
     * PUBLICATION mode lets concurrent first readers each run the builder, but all of them receive
     * the first descriptor stored.
     */
    override val descriptor: SerialDescriptor by lazy(LazyThreadSafetyMode.PUBLICATION) {
        buildSerialDescriptor(
            "kotlinx.serialization.Polymorphic",
            PolymorphicKind.OPEN,
        ) {
            element(
                "type",
                String.serializer().descriptor,
            )
            element(
                "value",
                buildSerialDescriptor(
                    "kotlinx.serialization.Polymorphic<${baseClass.simpleName}>",
                    SerialKind.CONTEXTUAL,
                ),
            )
            // The label is needed because inside the builder a bare annotations refers to the
            // builder's own property.
            annotations = this@PolymorphicSerializer.annotations
        }
    }
}
