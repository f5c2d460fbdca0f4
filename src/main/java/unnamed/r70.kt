package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutBaseScope

/**
 * constraintlayout-compose's ConstraintLayoutBaseScope under its lost name. Its nested HorizontalAnchor
 * (lost `r70.b`) can't be reached through the alias: callers name ConstraintLayoutBaseScope.HorizontalAnchor.
 */
typealias r70 = ConstraintLayoutBaseScope
