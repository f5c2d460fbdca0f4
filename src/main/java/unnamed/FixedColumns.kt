package unnamed

/** A lazy grid with a fixed number of columns (GridCells.Fixed). */
typealias FixedColumns = androidx.compose.foundation.lazy.grid.GridCells.Fixed
