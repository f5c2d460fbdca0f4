/*
 * A read-only group node of a vector image: a name, rotation about a pivot, scale, translation, a
 * clip path and child nodes. Iterating a group walks its children in list order. equals and
 * hashCode both cover all ten properties in declaration order.
 */
package unnamed

public class VectorGroup(
    public val name: String = "",
    public val rotation: Float = 0.0f,
    public val pivotX: Float = 0.0f,
    public val pivotY: Float = 0.0f,
    public val scaleX: Float = 1.0f,
    public val scaleY: Float = 1.0f,
    public val translationX: Float = 0.0f,
    public val translationY: Float = 0.0f,
    public val clipPathData: List<PathNodeType> = CollectionHelpers.emptyItems,
    public val children: List<VectorNode> = emptyList()
) : VectorNode(), Iterable<VectorNode> {
    override operator fun iterator(): MutableIterator<VectorNode> =
        object : MutableIterator<VectorNode> {
            private val inner: Iterator<VectorNode> = children.iterator()
            override fun hasNext(): Boolean = inner.hasNext()
            override fun next(): VectorNode = inner.next()
            // Removal always throws, so iteration cannot change children.
            override fun remove() {
                throw UnsupportedOperationException("Operation is not supported for read-only collection")
            }
        }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        // Float properties compare with ==, so 0.0f equals -0.0f and NaN never equals itself.
        return other is VectorGroup &&
                !(name != other.name) &&
                rotation == other.rotation &&
                pivotX == other.pivotX &&
                pivotY == other.pivotY &&
                scaleX == other.scaleX &&
                scaleY == other.scaleY &&
                translationX == other.translationX &&
                translationY == other.translationY &&
                !(clipPathData != other.clipPathData) &&
                !(children != other.children)
    }
    override fun hashCode(): Int {
        // The fold is split into two steps. Each step multiplies the running hash by 31 and adds
        // the next property's hash; for example, a name hash of 1 and rotation 0.0f give 31.
        val _hash: Int = ((((name.hashCode() * 31 +
            rotation.hashCode()) * 31 +
            pivotX.hashCode()) * 31 +
            pivotY.hashCode()) * 31 +
            scaleX.hashCode()) * 31 +
            scaleY.hashCode()
        return (((_hash * 31 +
            translationX.hashCode()) * 31 +
            translationY.hashCode()) * 31 +
            clipPathData.hashCode()) * 31 +
            children.hashCode()
    }
}
