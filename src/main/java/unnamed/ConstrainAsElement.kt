/*
 * Wraps a constraint block together with the refs it belongs to. Two elements are equal only when
 * they share the same source and the very same block instance, and the key is the source.
 */
package unnamed

class ConstrainAsElement(
    val scope: ConstraintRefs,
    private val block: (ConstraintScope) -> Unit
) : ResultProvider {

    private val key: Any? = scope.source

    override fun getKey(): Any? = key

    override fun equals(other: Any?): Boolean {
        if (other !is ConstrainAsElement) return false
        val otherScope = other.scope

        // The block is compared by identity, so a newly created lambda with the same body still
        // makes the elements unequal.
        return scope.source == otherScope.source && block === other.block
    }

    override fun hashCode(): Int {
        val result = scope.source.hashCode()
        return result * 31 + block.hashCode()
    }
}
