package unnamed

import androidx.compose.animation.AnimatedVisibilityScope

/** The receiver of AnimatedVisibility's content, under another name. */
typealias VisibilityScope = AnimatedVisibilityScope
