package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope
import androidx.constraintlayout.compose.ConstraintLayoutScope

/** ConstraintLayout's scope (createRef, constrainAs, helpersHashCode), under the name the compiled layout code uses. */
typealias RefLayoutScope = ConstraintLayoutScope

/** The base of [RefLayoutScope]. */
typealias RefLayoutScopeBase = ConstraintLayoutBaseScope
