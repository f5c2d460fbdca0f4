package unnamed

import androidx.compose.material3.SheetValue

/** Material 3's bottom sheet values (Hidden, Expanded, PartiallyExpanded) under the name the sheet code uses. */
typealias SheetPosition = SheetValue
