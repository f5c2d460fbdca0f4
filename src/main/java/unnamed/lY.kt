@file:Suppress("ClassName")

package unnamed

import androidx.compose.foundation.layout.ColumnScope

/** Compose's ColumnScope under its lost name. */
typealias lY = ColumnScope
