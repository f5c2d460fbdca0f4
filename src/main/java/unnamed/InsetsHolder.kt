/*
 * Holds four inset edges in Compose state and answers measure queries from them. Each measure and
 * intrinsic method returns one edge of bounds. Equality and the hash use only bounds, and label
 * appears only in toString.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.unit.LayoutDirection

class InsetsHolder(
    insets: InsetsValues,
    val label: String,
) : SizeMeasurePolicy {

    /**
     * Because bounds is backed by snapshot state, Compose readers that read it are invalidated
     * when it is reassigned.
     */
    val boundsState: MutableState<InsetsValues> = mutableStateOf(insets)

    var bounds: InsetsValues
        get() = boundsState.value
        set(new) { boundsState.value = new }

    override fun measureWidth(scope: MeasureScope, layoutDirection: LayoutDirection): Int = bounds.left
    override fun measureHeight(scope: MeasureScope, layoutDirection: LayoutDirection): Int = bounds.right

    override fun intrinsicWidth(scope: MeasureScope): Int = bounds.bottom
    override fun intrinsicHeight(scope: MeasureScope): Int = bounds.top

    override fun equals(other: Any?): Boolean {
        if (other === this) return true
        if (other !is InsetsHolder) return false

        // label is ignored, so two holders with equal bounds but different labels are equal.
        return bounds == other.bounds
    }

    override fun hashCode(): Int = bounds.hashCode()
    override fun toString(): String = "$label(left=${bounds.left}, top=${bounds.top}, " +
            "right=${bounds.right}, bottom=${bounds.bottom})"
}
