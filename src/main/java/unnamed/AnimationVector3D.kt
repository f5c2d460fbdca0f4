/*
 * A mutable three-component float vector that implements FloatVectorBuffer. Its components are
 * addressed by index 0, 1 and 2 through `getFloat` and `addFloat`. Equality and the hash both use
 * all three values.
 */
package unnamed

public class AnimationVector3D constructor(public var v1: Float, public var v2: Float, public var v3: Float) :
    FloatVectorBuffer() {
    /**
     * Any index outside 0..2 reads as 0f instead of throwing.
     */
    public override fun getFloat(index: Int): Float {
        return when (index) {
            0 -> v1
            1 -> v2
            2 -> v3
            else -> 0f
        }
    }

    public override val size: Int
        get() = 3

    public override fun copy(): FloatVectorBuffer {
        return AnimationVector3D(0f, 0f, 0f)
    }

    public override fun reset() {
        v1 = 0f
        v2 = 0f
        v3 = 0f
    }

    /**
     * Stores the value at the given slot. An index outside 0..2 leaves the vector unchanged.
     */
    public override fun addFloat(value: Float, index: Int) {
        when (index) {
            0 -> v1 = value
            1 -> v2 = value
            2 -> v3 = value
        }
    }

    /**
     * Compares the components with Float `==`, so a NaN component makes a vector unequal to
     * itself.
     */
    public override fun equals(other: Any?): Boolean {
        if (other !is AnimationVector3D) {
            return false
        }
        return other.v1 == v1 && other.v2 == v2 && other.v3 == v3
    }

    public override fun hashCode(): Int {
        // Combines the component hashes as (h1 * 31 + h2) * 31 + h3. For example, hashes 1, 2 and
        // 3 give (31 + 2) * 31 + 3 = 1026.
        return (v1.hashCode() * 31 + v2.hashCode()) * 31 + v3.hashCode()
    }

    public override fun toString(): String {
        return "AnimationVector3D: v1 = $v1, v2 = $v2, v3 = $v3"
    }
}
