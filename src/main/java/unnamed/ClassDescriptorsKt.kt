/*
 * Maps serial descriptors back to a KClass and then to a SerializersModule's contextual
 * serializer. findKClass unwraps nullable wrappers recursively, and resolveDescriptor returns null
 * when either the class or the contextual serializer is missing.
 */
package unnamed

import kotlin.reflect.KClass
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.SerializersModule

fun SerialDescriptor.findKClass(): KClass<*>? {
	return when (this) {
		is KClassDescriptor -> kClass
		is NullableSerialDescriptor -> original.findKClass()
		else -> null
	}
}

fun SerializersModule.resolveDescriptor(descriptor: SerialDescriptor): SerialDescriptor? {
	val kclass = descriptor.findKClass()
	// An empty list is passed as the type-argument serializers, so the contextual provider
	// receives no type arguments.
	return kclass
		?.let { getContextual(it, emptyList()) }
		?.descriptor
}

fun DescriptorBuilder.wrapDescriptor(
	context: KClass<*>
) = KClassDescriptor(this, context)
