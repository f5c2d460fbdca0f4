/*
 * Immutable serializers module built from five maps: contextual factories per class, then three
 * maps per polymorphic base class holding subclass serializers, name-keyed serializers and a
 * default serializer provider, plus default deserializer providers per base class. The lookup
 * methods read these maps directly and fall back from an exact registration to the base class's
 * default provider. dumpTo replays the contextual entries into a ConfigSnapshot. It also checks
 * each polymorphic subclass serializer against the collector's settings and throws
 * IllegalArgumentException on the first conflict.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationStrategy

internal class SerializersModuleImpl(
    val class2ContextualFactory: Map<KClass<*>, SerializerFactory>,
    @JvmField val polyBase2Serializers: Map<KClass<*>, Map<KClass<*>, KSerializer<*>>>,
    val polyBase2DefaultSerializerProvider: Map<KClass<*>, Function1<*, SerializationStrategy<*>?>>,
    val polyBase2NamedSerializers: Map<KClass<*>, Map<String, KSerializer<*>>>,
    val polyBase2DefaultDeserializerProvider: Map<KClass<*>, Function1<String?, DeserializationStrategy<*>?>>
) : SerializersModule() {
    @Suppress("UNCHECKED_CAST")
    override fun dumpTo(collector: ConfigSnapshot) {
        for ((baseClass, value) in class2ContextualFactory) {
            // A single factory registers its fixed serializer. A factory without one is handed
            // over as a provider, so the collector can build serializers from type-argument
            // serializers later.
            when (value) {
                is SerializerFactory.SingleSerializerFactory -> {
                    SerializerRegistry2.registerSerializer(
                        collector,
                        baseClass as KClass<Any>,
                        value.serializer as KSerializer<Any>
                    )
                }

                is SerializerFactory.NoSerializerFactory -> {
                    collector.registerProvider(
                        baseClass,
                        value::createSerializer
                    )
                }
            }
        }

        // Validates every registered subclass serializer against the collector's polymorphism settings
        for ((_, serializers) in polyBase2Serializers) {
            for ((actualClass, serializer) in serializers) {
                val descriptor = serializer.descriptor
                val serialKind = descriptor.kind
                // Polymorphic and contextual kinds are rejected whatever the collector's settings
                // are, because a subclass needs a concrete descriptor.
                if (serialKind is PolymorphicKind || serialKind == SerialKind.CONTEXTUAL) {
                    throw IllegalArgumentException(
                        "Serializer for " + actualClass.simpleName + " can't be registered as a subclass for polymorphic " +
                                "serialization because its kind $serialKind is not concrete. To work with multiple hierarchies, " +
                                "register it as a base class."
                    )
                }

                val hasFlag = collector.hasFlag
                val enabled = collector.enabled
                // The remaining checks run only when enabled is false and hasFlag is true. Every
                // other combination moves on to the next subclass.
                if (!enabled) {
                    if (hasFlag) {
                        val unsupportedKind =
                            serialKind == StructureKind.LIST || serialKind == StructureKind.MAP ||
                                    serialKind is PrimitiveKind || serialKind is SerialKind.ENUM
                        if (unsupportedKind) {
                            throw IllegalArgumentException(
                                "Serializer for " + actualClass.simpleName + " of kind "
                                        + serialKind + " cannot be serialized polymorphically with " +
                                        "class discriminator."
                            )
                        }
                    }

                    if (!hasFlag) {
                        continue
                    }
                } else {
                    continue
                }

                // No element name of the subclass descriptor may equal collector.key, which the
                // message calls the class discriminator. For example, a key of "type" and a
                // property named "type" throws.
                var index = 0
                val size = descriptor.elementsCount
                while (index < size) {
                    val elementName = descriptor.getElementName(index)
                    if (elementName == collector.key) {
                        throw IllegalArgumentException(
                            "Polymorphic serializer for " + actualClass
                                    .toString() + " has property '" + elementName + "' that conflicts " +
                                    "with JSON class discriminator. You can either change class discriminator in JsonConfiguration, " +
                                    "rename property with @SerialName annotation or fall back to array polymorphism"
                        )
                    }
                    ++index
                }
            }
        }

        // Default providers need no registration; only their stored types are checked
        for ((baseClass, provider) in polyBase2DefaultSerializerProvider) {
            baseClass as KClass<Any>
            provider as (Any) -> SerializationStrategy<Any>?
        }

        for ((baseClass, provider) in polyBase2DefaultDeserializerProvider) {
            baseClass as KClass<Any>
            provider as (String?) -> DeserializationStrategy<Any>?
        }
    }

    /**
     * Returns null when kClass has no registered factory or the factory returns null.
     * typeArgumentsSerializers go unchanged to the factory.
     */
    override fun <T : Any> getContextual(kClass: KClass<T>, typeArgumentsSerializers: List<KSerializer<*>>): KSerializer<T>? {
        val factory = this.class2ContextualFactory[kClass]
        val serializer = factory?.createSerializer(typeArgumentsSerializers)
        return serializer as? KSerializer<T>
    }

    /**
     * An exact name match under baseClass wins. A null or unknown className falls through to the
     * base class's default deserializer provider, and with neither present the result is null.
     */
    override fun findPolymorphicDeserializer(className: String?, baseClass: KClass<*>): DeserializationStrategy<*>? {
        val namedSerializer = (this.polyBase2NamedSerializers[baseClass])?.get(className)
        if (namedSerializer != null) {
            return namedSerializer
        } else {
            val function1 = this.polyBase2DefaultDeserializerProvider[baseClass]
            return function1?.invoke(className)
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun <T : Any> findPolymorphicSerializerOrNull(
        baseClass: KClass<in T>,
        value: T
    ): SerializationStrategy<T>? {
        // Returns null when value is not an instance of baseClass. Lookup uses the exact runtime
        // class of value, so an unregistered subclass of a registered subclass goes to the default
        // provider, which may also return null.
        return if (!baseClass.isInstance(value)) {
            null
        } else {
            val registered = (this.polyBase2Serializers[baseClass])?.get(value::class) as? SerializationStrategy<T>
            if (registered != null) {
                return registered
            } else {
                val function1 = this.polyBase2DefaultSerializerProvider[baseClass] as? (T) -> SerializationStrategy<T>?
                function1?.invoke(value)
            }
        }
    }
}
