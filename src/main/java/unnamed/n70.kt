@file:Suppress("ClassName")

package unnamed

import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** ConstraintLayout-compose's ConstrainedLayoutReference (a composable's anchors) under its lost name. */
typealias n70 = ConstrainedLayoutReference

/** The top anchor. */
val n70.d: ConstraintLayoutBaseScope.HorizontalAnchor get() = top

/** The start anchor. */
val n70.e: ConstraintLayoutBaseScope.VerticalAnchor get() = start

/** The bottom anchor. */
val n70.f: ConstraintLayoutBaseScope.HorizontalAnchor get() = bottom

/** The end anchor. */
val n70.g: ConstraintLayoutBaseScope.VerticalAnchor get() = end
