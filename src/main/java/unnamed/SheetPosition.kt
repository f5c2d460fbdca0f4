package unnamed

import androidx.compose.material3.SheetValue

/** Material 3's bottom sheet values (Hidden, Expanded, PartiallyExpanded) under the name the sheet code uses. */
@OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
typealias SheetPosition = SheetValue
