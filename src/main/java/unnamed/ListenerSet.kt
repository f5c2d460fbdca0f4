/*
 * Groups up to six optional ActionScope callbacks with identity-based equality, so two sets are
 * equal only when each slot holds the very same function object or both are null.
 */
package unnamed

/**
 * Holds six optional callbacks, each taking an [ActionScope].
 * Never mutated after construction; equality compares the callbacks by reference.
 */
internal class ListenerSet(
    val onFirst: ((ActionScope) -> Unit)? = null,
    val onSecond: ((ActionScope) -> Unit)? = null,
    val onThird: ((ActionScope) -> Unit)? = null,
    val onFourth: ((ActionScope) -> Unit)? = null,
    val onFifth: ((ActionScope) -> Unit)? = null,
    val onSixth: ((ActionScope) -> Unit)? = null,
) {
    companion object {
        /**
         * Shared instance with every callback null.
         */
        val DEFAULT = ListenerSet()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ListenerSet) return false
        return onFirst === other.onFirst &&
            onSecond === other.onSecond &&
            onThird === other.onThird &&
            onFourth === other.onFourth &&
            onFifth === other.onFifth &&
            onSixth === other.onSixth
    }

    override fun hashCode(): Int {
        // Combines slot hashes with factor 31, null counting as 0, so sets that are equal by
        // identity hash equally and an all-null set hashes to 0.
        var result = (onFirst?.hashCode() ?: 0)
        result = 31 * result + (onSecond?.hashCode() ?: 0)
        result = 31 * result + (onThird?.hashCode() ?: 0)
        result = 31 * result + (onFourth?.hashCode() ?: 0)
        result = 31 * result + (onFifth?.hashCode() ?: 0)
        result = 31 * result + (onSixth?.hashCode() ?: 0)
        return result
    }
}
