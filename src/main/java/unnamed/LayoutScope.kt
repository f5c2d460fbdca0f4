package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout's scope under the name the compiled layouts (PagerScreen, RandomSeedScreen) use.
 */
typealias LayoutScope = ConstraintLayoutScope
