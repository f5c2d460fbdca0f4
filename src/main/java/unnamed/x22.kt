@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.layout.Measurable

/** Compose's Measurable under its lost name. */
typealias x22 = Measurable
