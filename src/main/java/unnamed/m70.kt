@file:Suppress("ClassName")

package unnamed

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension
import androidx.constraintlayout.compose.HorizontalAnchorable
import androidx.constraintlayout.compose.VerticalAnchorable

/** ConstraintLayout-compose's ConstrainScope (the receiver of constrainAs) under its lost name. */
typealias m70 = ConstrainScope

/** The parent's reference. */
val m70.c: ConstrainedLayoutReference get() = parent

/** The top anchor. */
val m70.d: HorizontalAnchorable get() = top

/** The start anchor. */
val m70.e: VerticalAnchorable get() = start

/** The bottom anchor. */
val m70.f: HorizontalAnchorable get() = bottom

/** The end anchor. */
val m70.g: VerticalAnchorable get() = end

/** Sets the width. */
fun m70.c(width: Dimension) {
    this.width = width
}
