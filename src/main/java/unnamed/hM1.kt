package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** Compose's lazy list item scope under its lost name. */
typealias hM1 = LazyItemScope
