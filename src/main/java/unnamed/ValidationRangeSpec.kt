package unnamed

/**
 * The constraint layout's dimension type under its lost name: ValidationRange is constraintlayout-compose's
 * DimensionDescription (base / min / max symbols), which implements this interface.
 */
typealias ValidationRangeSpec = androidx.constraintlayout.compose.Dimension
