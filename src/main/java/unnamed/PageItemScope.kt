package unnamed

import androidx.compose.foundation.pager.PagerScope

/** Compose's PagerScope: the receiver of a pager page's content (LazyItemEntry's item lambda). */
typealias PageItemScope = PagerScope
