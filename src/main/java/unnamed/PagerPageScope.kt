package unnamed

import androidx.compose.foundation.pager.PagerScope

/** Compose's PagerScope: the receiver of a pager page's content (PagerItemContent's banner pages). */
typealias PagerPageScope = PagerScope
