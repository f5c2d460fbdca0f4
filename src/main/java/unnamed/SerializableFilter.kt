package unnamed

import java.io.Serializable

/**
 * As a fun interface it accepts a lambda; accept never uses T.
 */
fun interface SerializableFilter<T> {
    fun accept(pathname: Serializable): Boolean
}
