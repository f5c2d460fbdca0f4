package unnamed

import java.io.Serializable

/**
 * As a fun interface it accepts a lambda; accept tests one value of type T.
 */
fun interface SerializableFilter<T> {
    fun accept(pathname: T): Boolean
}
