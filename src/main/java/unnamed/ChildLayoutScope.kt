package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout's scope under the name NetworkAwareContent's compiled layout uses (built with
 * `remember { ChildLayoutScope() }`, read by InlineConstraintSet and the body's createRef / constrainAs)
 * (lead decision, session 20, 04:15).
 */
typealias ChildLayoutScope = ConstraintLayoutScope
