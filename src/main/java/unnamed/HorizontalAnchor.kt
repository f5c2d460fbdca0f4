package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/** ConstraintLayout-compose's horizontal anchor (a top or bottom edge) under its short name. */
typealias HorizontalAnchor = ConstraintLayoutBaseScope.HorizontalAnchor
