package unnamed

import androidx.compose.foundation.layout.BoxScope

/**
 * The scope of PullRefreshContent's shimmer content lambda (`Function3<QC, Composer, Int, Unit>`, the
 * compiled form of a `@Composable QC.() -> Unit`): the content of the pull-to-refresh box, so Compose's
 * [BoxScope] under its lost name. The lambda reads nothing from it.
 */
typealias QC = BoxScope
