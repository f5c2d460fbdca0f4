package unnamed

import androidx.constraintlayout.compose.ConstraintLayoutScope

/**
 * ConstraintLayout's scope under the name the compiled layouts (PagerScreen, RandomSeedScreen) use
 * (lead decision, session 20, 04:15).
 */
typealias LayoutScope = ConstraintLayoutScope
