/*
 * Mutable per-child layout data: weight defaults to 0 and fill to true.
 */
package unnamed

internal data class RowColumnParentData(
    var weight: Float = 0f,
    var fill: Boolean = true,
    var crossAxisAlignment: CrossAxisAlignment? = null,
    var flowLayoutData: Any? = null,
)
