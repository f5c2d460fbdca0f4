/*
 * A value type that wraps a string key, with equality, hashing and text all based on that key
 * alone.
 */
package unnamed

public class OpaqueKey  constructor(val key: String) {
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }

        if (other !is OpaqueKey) {
            return false
        } else {
            val otherKey: OpaqueKey = other
            return this.key == otherKey.key
        }
    }

    override fun hashCode(): Int {
        // Uses the same key as equals, so equal keys hash alike in maps and sets.
        return key.hashCode()
    }

    override fun toString(): String {
        return "OpaqueKey(key=$key)"
    }
}
