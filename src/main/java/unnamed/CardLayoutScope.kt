package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout's scope under the name ImageCard's compiled layout uses (built with
 * `remember { CardLayoutScope() }`, handed to CardConstraintSet and ImageCardContent).
 */
typealias CardLayoutScope = ConstraintLayoutScope
