package unnamed

import androidx.compose.ui.unit.Constraints

/** Layout constraints from their four bounds. */
fun createConstraints(minWidth: Int, maxWidth: Int, minHeight: Int, maxHeight: Int): Constraints =
    Constraints(minWidth, maxWidth, minHeight, maxHeight)
