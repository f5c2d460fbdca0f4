package unnamed

import androidx.compose.foundation.layout.BoxScope

/** The receiver of PullRefreshWithHandler's content (a BoxScope), under the name the compiled content lambdas take it by. */
typealias PullRefreshScope = BoxScope
