package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.json.JsonPrimitive

/** Shared singletons of the JSON code: the char array pool its string builders recycle into, and JsonPrimitive's descriptor. */
object SharedDefaults {
    /** The pool of char arrays that encodeToString takes from and PooledStringBuilder.recycle returns to; lock it to use it. */
    val charPool = CharArrayPool()

    /** The descriptor of a JSON primitive element (the JsonPrimitive entry of the JSON element descriptor). */
    val value: SerialDescriptor
        get() = JsonPrimitive.serializer().descriptor

    /** Pooled arrays and the count of their chars, kept together under the pool's lock. */
    class CharArrayPool {
        val arrays = ArrayDeque<CharArray>()
        var charsTotal = 0

        /** [arrays], under the name PooledStringBuilder reads. */
        val pool: ArrayDeque<CharArray> get() = arrays

        /** [charsTotal], under the name PooledStringBuilder reads. */
        var pooledSize: Int
            get() = charsTotal
            set(value) {
                charsTotal = value
            }
    }
}
