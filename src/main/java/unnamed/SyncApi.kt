package unnamed

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder

/**
 * Passes null as the previous value, so the element is always decoded fresh.
 */
fun <T> CompositeDecoder.execute(f: SerialDescriptor, i: Int, aa: DeserializationStrategy<T>): T =
    decodeSerializableElement(f, i, aa, null)

// Bits 2 and 4 of the mask replace s and s1 with null.
suspend fun SyncDao.fetchQuotablePairsWithQueryMapOrDefaults(n: Int?, s: String?, s1: String?, m: MutableMap<String, String>, mask: Int) =
    fetchQuotablePairsWithQueryMap(n, if ((mask and 2) != 0) null else s, if ((mask and 4) != 0) null else s1, m)

// Bits 2 and 4 of the mask replace s and s1 with null.
suspend fun SyncDao.fetchQuotablePairsOrDefaults(n: Int?, s: String?, s1: String?, mask: Int) =
    fetchQuotablePairs(n, if ((mask and 2) != 0) null else s, if ((mask and 4) != 0) null else s1)

/**
 * Integer division truncates after multiplying, e.g. (5, 3, 2, 1) gives 15 / 2 + 1 = 8; i2 of zero
 * throws ArithmeticException.
 */
fun scaleAndOffset(i: Int, i1: Int, i2: Int, i3: Int) = i * i1 / i2 + i3
