@file:Suppress("ClassName")

package unnamed

/** Compose's DrawScope under its lost name. */
typealias iH0 = androidx.compose.ui.graphics.drawscope.DrawScope
