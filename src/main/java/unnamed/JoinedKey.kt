/*
 * A key that pairs a nullable Int with any value; two keys are equal when both parts are equal.
 */
package unnamed

class JoinedKey(val left: Int?, val right: Any?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is JoinedKey) {
            return false
        }
        if (left != other.left) {
            return false
        }
        if (right != other.right) {
            return false
        }
        return true
    }

    // enums hash by ordinal
    override fun hashCode(): Int {
        val i = (left?.hashCode() ?: 0) * 31
        val right = right
        // Example: left 2 and an enum with ordinal 1 give 2*31+1 = 63. A null part counts as 0.
        return (if (right is Enum<*>) right.ordinal else right?.hashCode() ?: 0) + i
    }

    override fun toString(): String {
        return "JoinedKey(left=$left, right=$right)"
    }
}
