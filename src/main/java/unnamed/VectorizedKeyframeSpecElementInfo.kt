/*
 * Holds one keyframe's vector, easing and arc mode as a value type. Equality and hashing cover all
 * three fields, and toString prints arcMode wrapped as ArcMode(value=...).
 */
package unnamed

import androidx.compose.animation.core.AnimationVector
import androidx.compose.animation.core.Easing

class VectorizedKeyframeSpecElementInfo<V: AnimationVector>(
    val vectorValue: V,
    val easing: Easing,
    val arcMode: Int
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The star-projected check lets two instances with different V compare equal when all
        // their fields match.
        if (other !is VectorizedKeyframeSpecElementInfo<*>) return false

        if (vectorValue != other.vectorValue) return false
        if (easing != other.easing) return false
        if (arcMode != other.arcMode) return false

        return true
    }

    override fun hashCode(): Int {
        var result = vectorValue.hashCode()
        result = 31 * result + easing.hashCode()
        // arcMode is a plain Int, so it goes into the hash directly.
        result = 31 * result + arcMode
        return result
    }

    override fun toString(): String {
        return "VectorizedKeyframeSpecElementInfo(vectorValue=$vectorValue, easing=$easing, arcMode=ArcMode(value=$arcMode))"
    }
}
