/*
 * Serializable horizontal divider model with an optional size, read from key "size", and an
 * optional color string. Equality and hashing cover both fields.
 */
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@SerialName("divider_horizontal")
class DividerHorizontalModel(
    @SerialName("size") val sizeInDp: Int? = null, val color: String? = null
) : BaseModel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DividerHorizontalModel) return false

        if (sizeInDp != other.sizeInDp) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        // The Int size is used directly as its own hash, for example size 2 with a null color
        // gives 31 * 2 + 0 = 62.
        var result = sizeInDp ?: 0
        result = 31 * result + (color?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "DividerHorizontalModel(sizeInDp=$sizeInDp, color=$color)"
    }
}
