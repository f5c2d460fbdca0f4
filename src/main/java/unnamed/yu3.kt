@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.RowScope

/** Compose's RowScope under its lost name. */
typealias yu3 = RowScope
