package unnamed

import androidx.compose.foundation.lazy.LazyItemScope

/** The receiver of a lazy list item's content, under another name. */
typealias ListItemScope = LazyItemScope
