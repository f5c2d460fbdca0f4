package unnamed

/** Compose's TextUnitType (the packed unit: 0 unspecified, 1 shl 32 sp, 2 shl 32 em). */
typealias TextSizeType = androidx.compose.ui.unit.TextUnitType
