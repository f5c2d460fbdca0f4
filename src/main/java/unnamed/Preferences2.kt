/*
 * Abstract typed value lookup by named keys, with an empty type-token class.
 */
package unnamed

abstract class Preferences2 {
    abstract fun <T> get(key: Key<T>): T?
    abstract val all: Map<Key<*>, Any?>
    class Key<T>(val name: String) {
        override fun equals(other: Any?): Boolean {
            // Ignores the type argument: keys with equal names are equal.
            return (other as? Key<*>)?.name == name
        }
        override fun hashCode(): Int {
            return name.hashCode()
        }
        override fun toString(): String {
            return name
        }
    }
    class TypeToken<T>
}
