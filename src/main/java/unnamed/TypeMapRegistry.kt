/*
 * Builds, once, a read-only map from a class to its built-in kotlinx.serialization serializer. It
 * covers primitives, String, their arrays, unsigned types, Unit and Nothing, plus Duration, the
 * unsigned arrays and Uuid when those classes load. serializerOf looks the receiver up and casts
 * the hit, so a class absent from the map, such as a @Serializable data class, gets null. The cast
 * cannot fail at run time because generics are erased; its result stays correct because each entry
 * pairs a class with a serializer of that same type.
 */
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.BooleanArraySerializer
import kotlinx.serialization.builtins.ByteArraySerializer
import kotlinx.serialization.builtins.CharArraySerializer
import kotlinx.serialization.builtins.DoubleArraySerializer
import kotlinx.serialization.builtins.FloatArraySerializer
import kotlinx.serialization.builtins.IntArraySerializer
import kotlinx.serialization.builtins.LongArraySerializer
import kotlinx.serialization.builtins.NothingSerializer
import kotlinx.serialization.builtins.ShortArraySerializer
import kotlinx.serialization.builtins.UByteArraySerializer
import kotlinx.serialization.builtins.UIntArraySerializer
import kotlinx.serialization.builtins.ULongArraySerializer
import kotlinx.serialization.builtins.UShortArraySerializer
import kotlinx.serialization.builtins.serializer
import kotlin.reflect.KClass
import kotlin.time.Duration
import kotlin.uuid.ExperimentalUuidApi
import kotlin.uuid.Uuid
import kotlin.UByteArray
import kotlin.UIntArray
import kotlin.ULongArray
import kotlin.UShortArray

/**
 * The opt-ins cover the experimental unsigned arrays, Uuid and the experimental serializer
 * functions used below.
 */
@OptIn(ExperimentalSerializationApi::class, ExperimentalUnsignedTypes::class, ExperimentalUuidApi::class)
val serializersByClass: Map<KClass<*>, KSerializer<*>> = buildMap {
    // Keys are matched by KClass equality, so only these exact classes are found, and buildMap
    // keeps this insertion order.
    put(String::class, String.serializer())
    put(Char::class, Char.serializer())
    put(CharArray::class, CharArraySerializer())
    put(Double::class, Double.serializer())
    put(DoubleArray::class, DoubleArraySerializer())
    put(Float::class, Float.serializer())
    put(FloatArray::class, FloatArraySerializer())
    put(Long::class, Long.serializer())
    put(LongArray::class, LongArraySerializer())
    put(ULong::class, ULong.serializer())
    put(Int::class, Int.serializer())
    put(IntArray::class, IntArraySerializer())
    put(UInt::class, UInt.serializer())
    put(Short::class, Short.serializer())
    put(ShortArray::class, ShortArraySerializer())
    put(UShort::class, UShort.serializer())
    put(Byte::class, Byte.serializer())
    put(ByteArray::class, ByteArraySerializer())
    put(UByte::class, UByte.serializer())
    put(Boolean::class, Boolean.serializer())
    put(BooleanArray::class, BooleanArraySerializer())
    put(Unit::class, Unit.serializer())
    put(Nothing::class, NothingSerializer())

    // Types missing from the runtime's standard library are skipped
    try {
        // Each optional type has its own try, so one that fails to load does not stop the ones
        // after it. Any other throwable escapes and fails the map's initialization.
        put(Duration::class, Duration.serializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        // Both catches are empty, so a skipped type leaves no trace, and serializerOf returns null
        // for it.
        put(ULongArray::class, ULongArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UIntArray::class, UIntArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UShortArray::class, UShortArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(UByteArray::class, UByteArraySerializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
    try {
        put(Uuid::class, Uuid.serializer())
    } catch (e: NoClassDefFoundError) {
    } catch (e: ClassNotFoundException) {
    }
}

/**
 * Retrieves the built-in serializer registered for this class.
 *
 * @return a serializer of this type, or `null` if none is registered
 */
@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.serializerOf(): KSerializer<T>? =
    serializersByClass[this] as KSerializer<T>?
