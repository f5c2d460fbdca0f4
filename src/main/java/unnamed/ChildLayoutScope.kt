package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout's scope under the name NetworkAwareContent's compiled layout uses (built with
 * `remember { ChildLayoutScope() }`, read by InlineConstraintSet and the body's createRef / constrainAs).
 */
typealias ChildLayoutScope = ConstraintLayoutScope
