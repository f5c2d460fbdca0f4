package unnamed

import androidx.compose.ui.graphics.Shadow

/** Compose's text Shadow. */
typealias SortOrder = Shadow

/** No shadow. */
val Shadow.Companion.Default: Shadow get() = None
