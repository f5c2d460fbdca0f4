@file:Suppress("ClassName")

package unnamed

import androidx.compose.ui.unit.LayoutDirection

/** Compose's LayoutDirection under its lost name. */
typealias xK1 = LayoutDirection

/** LayoutDirection under the name the shapes use. */
typealias LayoutDirectionMode = LayoutDirection
