package unnamed

/** Lost name of Compose's Density (what LocalDensity gives; DensityDelegate implements it). */
typealias eA0 = androidx.compose.ui.unit.Density
