package unnamed

import androidx.compose.foundation.layout.BoxScope

/** The scope of a pull-to-refresh layout's content ([PullRefreshLayout], PullRefreshWithHandler): its box. */
typealias PullRefreshLayoutScope = BoxScope
